/*
 * Shows the about page: the app name, with a Pro suffix when the store reports Pro, and a
 * clickable privacy link. It also has buttons for the changelog, other apps, email contact, the
 * translation tool and an in-app update check. The update check swaps its button for a progress
 * bar, and the InAppUpdateManager's download-request callback swaps them back. onResume resumes
 * checking a download that was already in progress.
 */
package it.Bratatix.spesaelettrica.ui.fragment

import about.ChangelogDialog
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import core.FasceManagerStore
import core.PlayStoreLinkView
import databinding.AboutBinding
import dialogs.AboutDialogClickListener
import helpers.InAppUpdateManager
import it.Bratatix.spesaelettrica.R
import it.lannono.translatortool.activity.ActivityTranslatorMain
import text.HtmlUtils

class FragmentAbout: GeneralFragment(), View.OnClickListener {
    private var _binding: AboutBinding? = null
    private val binding get() = _binding!!
    /**
     * Created anew with each view, so its callback works against the current binding.
     */
    private lateinit var updateInApp: InAppUpdateManager
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AboutBinding.inflate(inflater, container, false)
        updateInApp = InAppUpdateManager(this).apply {
            onRequestDownloadListener = {
                _binding?.apply {
                    checkUpdatesButton.visibility = View.VISIBLE
                    updateProgressBar.visibility = View.GONE
                }
            }
        }
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding.apply {
            changelogButton.setOnClickListener(this@FragmentAbout)
            moreAppsButton.setOnClickListener(this@FragmentAbout)
            emailButton.setOnClickListener(this@FragmentAbout)
            translationButton.setOnClickListener(this@FragmentAbout)
            checkUpdatesButton.setOnClickListener(this@FragmentAbout)

            // Without LinkMovementMethod, the anchor produced by fromHtml is styled but does not
            // respond to taps.
            privacyLabel.movementMethod = LinkMovementMethod.getInstance()
            val text = "<a href=\"https://www.appmaker.example/privacy-policy/\">Privacy Policy</a>"
            privacyLabel.text = HtmlUtils.fromHtml(text)
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        updateInApp.apply { checkIfDownloadWasInProgress() }

        // With no activity attached, the Pro check is skipped and the plain app name is shown.
        val isPro = if (activity != null) FasceManagerStore.getStore(requireActivity()).isPro else false
        // The Pro name is the app name, a space, then the pro string.
        val nomeApp = if (isPro) String.format("%s %s", getString(R.string.app_name), getString(R.string.pro))
                      else getString(R.string.app_name)
        binding.topAboutLayout.setAppName(nomeApp)
    }

    override fun onClick(view: View) {
        when(view.id) {
            R.id.changelogButton -> {
                // create may return null, in which case nothing is shown.
                val dialog = ChangelogDialog(requireContext()).create(true)
                dialog?.show()
            }

            R.id.emailButton -> {
                AlertDialog.Builder(requireContext()).apply {
                    setMessage(R.string.email_dialog_message)
                    // The positive and neutral buttons use listeners from the same factory; the
                    // neutral one is built with false.
                    setPositiveButton(R.string.email_dialog_positive, AboutDialogClickListener.create(this@FragmentAbout))
                    setNeutralButton(R.string.email_dialog_neutral, AboutDialogClickListener.create(this@FragmentAbout, false))
                    setNegativeButton(android.R.string.cancel, null)
                }.create().show()
            }
            
            R.id.moreAppsButton -> {
                PlayStoreLinkView(requireContext()).apply {
                    // Opens the store page for this app's own package name.
                    openPlayStore(context.packageName)
                }
            }

            R.id.translationButton -> {
                val intent = Intent(context, ActivityTranslatorMain::class.java)
                startActivity(intent)
            }

            R.id.checkUpdatesButton -> {
                binding.apply {
                    // Stays hidden until the update manager's callback shows it again, so no
                    // second check can start in the meantime.
                    checkUpdatesButton.visibility = View.GONE
                    updateProgressBar.visibility = View.VISIBLE
                }
                updateInApp.checkForUpdate()
            }
        }
    }
}
