/*
 * Shows the About page: it binds its views by hand, sends every button to one click handler and
 * checks for in-app updates. onCreateView builds the binding and the InAppUpdater that onResume
 * and onClick use later, so both depend on onCreateView having run. onDestroyView clears the
 * binding, and any binding!! access reached after that throws. Each resume queries update info and
 * refreshes the shown app name, adding the Pro suffix when the billing status reports Pro.
 * Contact, translate, update check, store rating and changelog actions are all dispatched from
 * onClick by view id.
 */
package it.Bratatix.spesaelettrica.ui.pages.various

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings

import app.settings2.AboutDialogClickListener

import bindings.FragmentAboutBinding

import app.dialogs.MultiAdapter

import app.dispatch3.BillingStatus
import app.dispatch3.AppStoreLauncher

import app.ui.ChangelogDialog
import app.ui.StoreLauncher

import app.ui2.WindowInsetsHelper

import it.Bratatix.spesaelettrica.R
import it.lannono.androidutils.ui.view.TopAboutView
import it.lannono.translatortool.activity.ActivityTranslatorMain

import legal.LegalPageAction

import uiutils.setClickableTextRes

import app.backup.InAppUpdater
import app.backup.UpdateCheckListener
import app.backup.UpdateResultListener

class FragmentAbout : GeneralFragment(), View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through
     * binding!!.
     */
    var binding: FragmentAboutBinding? = null
    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var updateInApp: InAppUpdater

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_about, container, false)
        // missingId always holds the id about to be looked up, so the throw at the end names the
        // first view not found; if the changelog button exists but check_update_tablerow does not,
        // the message names check_update_tablerow.
        var missingId = R.id.changelogButton
        val changelogButton = ViewBindings.findChildViewById<Button>(view, R.id.changelogButton)
        if (changelogButton != null) {
            missingId = R.id.check_update_tablerow
            val checkUpdateRow = ViewBindings.findChildViewById<TableRow>(view, R.id.check_update_tablerow)
            if (checkUpdateRow != null) {
                missingId = R.id.contattaButton
                val contattaButton = ViewBindings.findChildViewById<Button>(view, R.id.contattaButton)
                if (contattaButton != null) {
                    missingId = R.id.privacy_policy_textview
                    val privacyPolicyTextview = ViewBindings.findChildViewById<TextView>(view, R.id.privacy_policy_textview)
                    if (privacyPolicyTextview != null) {
                        // The layout root must be a ScrollView, otherwise this cast throws
                        // ClassCastException instead of the missing-view error.
                        val rootView = view as ScrollView
                        missingId = R.id.terms_textview
                        val termsTextview = ViewBindings.findChildViewById<TextView>(view, R.id.terms_textview)
                        if (termsTextview != null) {
                            missingId = R.id.top_about_view
                            val topAboutView = ViewBindings.findChildViewById<TopAboutView>(view,
                                R.id.top_about_view)
                            if (topAboutView != null) {
                                missingId = R.id.traduciButton
                                val traduciButton = ViewBindings.findChildViewById<Button>(view, R.id.traduciButton)
                                if (traduciButton != null) {
                                    missingId = R.id.verificaButton
                                    val verificaButton = ViewBindings.findChildViewById<Button>(view, R.id.verificaButton)
                                    if (verificaButton != null) {
                                        missingId = R.id.verificaProgressbar
                                        val verificaProgressbar = ViewBindings.findChildViewById<ProgressBar>(view,
                                            R.id.verificaProgressbar)
                                        if (verificaProgressbar != null) {
                                            missingId = R.id.votaButton
                                            val votaButton = ViewBindings.findChildViewById<Button>(view,
                                                R.id.votaButton)
                                            if (votaButton != null) {
                                                // Reached only when all ten child views were found.
                                                binding = FragmentAboutBinding(rootView, changelogButton,
                                                    checkUpdateRow, contattaButton, privacyPolicyTextview,
                                                    termsTextview, topAboutView, traduciButton, verificaButton,
                                                    verificaProgressbar, votaButton)

                                                updateInApp = InAppUpdater(this)
                                                updateInApp.updateListener = MultiAdapter(this, 20)

                                                // The only successful return; every missing view
                                                // falls through to the throw below.
                                                return binding!!.root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:id/name" form, so the error names the exact
        // missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // A new update-info request is made on every resume, with only a success listener
        // attached, unlike the manual check in onClick.
        val appUpdateInfo = updateInApp.appUpdateManager.appUpdateInfo
        val updateInfoHandler = UpdateCheckListener(updateInApp, 0)
        appUpdateInfo.addOnSuccessListener(com.google.firebase.crashlytics.internal.DispatchingTaskCallback(updateInfoHandler, 19))

        val topAboutView = binding!!.topAboutView as TopAboutView
        // requireContext would throw when the fragment is detached, so a null activity counts as
        // not Pro.
        val isPro = if(activity != null) BillingStatus.getInstance(requireContext()).isPro() else false
        // With Pro the title joins the two strings with a space, for example "<app_name> <pro>";
        // otherwise it is the plain app name.
        val appName = if(isPro) {
            "${getString(R.string.app_name)} ${getString(R.string.pro)}"
        } else {
            getString(R.string.app_name)
        }
        topAboutView.appName = appName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All five buttons share this fragment as listener, and onClick tells them apart by view
        // id.
        binding!!.changelogButton.setOnClickListener(this)
        binding!!.votaButton.setOnClickListener(this)
        binding!!.contattaButton.setOnClickListener(this)
        binding!!.traduciButton.setOnClickListener(this)
        binding!!.verificaButton.setOnClickListener(this)

        // Only the linked part of each legal text gets its own LegalPageAction; the two actions
        // differ only by their argument.
        binding!!.privacyPolicyTextview.setClickableTextRes(R.string.butils_privacy_policy, LegalPageAction(13))

        binding!!.termsTextview.setClickableTextRes(R.string.butils_termini_servizio, LegalPageAction(14))

        // Insets padding is set up first, then the window's current root insets are dispatched to
        // the view right away.
        WindowInsetsHelper.applyWindowInsetsPadding(binding!!.root, 13, true)
        val window = requireActivity().window
        val insets = WindowInsetsHelper.getRootInsets(window)
        ViewCompat.dispatchApplyWindowInsets(requireView(), insets)
    }

    override fun onClick(view: View) {
        when(view.id) {
            R.id.contattaButton -> {
                val builder = AlertDialog.Builder(requireContext())
                builder.setMessage(R.string.chatbot_consulta)
                // Both answer buttons use AboutDialogClickListener, told apart by its second
                // argument; a null negative listener just dismisses the dialog.
                builder.setPositiveButton(R.string.chatbot_chiedi, AboutDialogClickListener(this, 0))
                builder.setNeutralButton(R.string.contatta, AboutDialogClickListener(this, 1))
                builder.setNegativeButton(android.R.string.cancel, null)
                builder.create().show()
            }
            R.id.traduciButton -> startActivity(Intent(context, ActivityTranslatorMain::class.java))
            R.id.verificaButton -> {
                // The button is swapped for the progress bar while the request is pending.
                binding!!.verificaButton.visibility = View.GONE
                binding!!.verificaProgressbar.visibility = View.VISIBLE
                val appUpdateInfo = updateInApp.appUpdateManager.appUpdateInfo
                val updateInfoHandler = UpdateCheckListener(updateInApp, 1)
                appUpdateInfo.addOnSuccessListener(com.google.firebase.crashlytics.internal.DispatchingTaskCallback(updateInfoHandler, 20))
                // Failures go to a separate listener, so both outcomes of the request are handled.
                appUpdateInfo.addOnFailureListener(UpdateResultListener(updateInApp))
            }
            R.id.votaButton -> {
                val storeLauncher: StoreLauncher = AppStoreLauncher(requireContext(), null, 0)
                // Uses this app's own package name, so the store opens this app's page.
                val packageName = storeLauncher.context.packageName
                storeLauncher.openStorePage(packageName)
            }
            // createDialog may return null, and then nothing is shown.
            R.id.changelogButton -> ChangelogDialog(requireContext()).createDialog(true)
                ?.show()
        }
    }
}
