/*
 * Handles view clicks by the integer kind, casting target to the type that kind expects. It saves
 * a checkbox, validates translator details before opening the translation screen, counts logo
 * taps, finishes screens, starts new records, opens a date picker, or opens a store page. Kind and
 * target are fixed at construction, so a pair that does not match fails with a ClassCastException
 * on click. Any kind not listed treats target as Application.
 */
package app.ui.handlers

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import app.backup.BackupDialogs
import app.billing.BillingActivityBase
import app.calcolo.ui.BollettaDateSetListener
import app.dispatch3.AppStoreLauncher
import app.prokey.Application
import app.strings.StringConstants
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListaAbitazioni
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListaBollette
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityModificaBolletta
import it.lannono.androidutils.ui.view.TopAboutView
import it.lannono.butils.ui.ActivityStartTrial
import it.lannono.debugutils.ActivityInfoDevice
import it.lannono.translatortool.activity.ActivityTranslatorMain
import it.lannono.translatortool.activity.ActivityTranslatorTraduci
import java.util.Calendar
import java.util.regex.Pattern

class ViewClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // The checkbox has already toggled when the click arrives, so isChecked is the new
            // value; apply writes it asynchronously.
            0 -> { val preference = target as CheckBoxPreference; preference.prefs.edit().putBoolean(preference.keyPreference, preference.compoundButton.isChecked).apply() }
            2 -> {
                val activity = target as ActivityTranslatorMain
                // Slashes become underscores after trimming, e.g. " a/b " gives "a_b".
                val nomeNuovaLingua = activity.binding.nomeLingua.text.toString().trim().replace("/", "_")
                // Checks run in order and stop at the first failure, each with its own message:
                // the language name (only for a new language), then translator name, mail and
                // country.
                if (activity.isNewLanguage() && nomeNuovaLingua.isEmpty()) {
                    BackupDialogs.showMessage(activity, R.string.tr_attenzione, R.string.tr_nome_lingua_non_valido)
                } else {
                    val nomeTraduttore = activity.binding.nomeTraduttore.text.toString().trim()
                    if (nomeTraduttore.isEmpty()) {
                        BackupDialogs.showMessage(activity, R.string.tr_attenzione, R.string.tr_nome_non_valido)
                    } else {
                        val mail = activity.binding.mail.text.toString().trim()
                        val pattern = Pattern.compile(".+@.+\\..+")
                        if (mail.isEmpty() || !pattern.matcher(mail).matches()) {
                            BackupDialogs.showMessage(activity, R.string.tr_attenzione, R.string.tr_mail_non_valida)
                        } else {
                            val paese = activity.binding.paese.text.toString().trim()
                            if (paese.isEmpty()) {
                                BackupDialogs.showMessage(activity, R.string.tr_attenzione, R.string.tr_paese_non_valido)
                            } else {
                                val modifica = activity.translatorPrefs.edit()
                                modifica.putString("nome_traduttore", nomeTraduttore)
                                modifica.putString(StringConstants.mailTranslatorTag, mail)
                                modifica.putString("paese_traduttore", paese)
                                // For a new language the typed name is saved and
                                // ultima_lingua_impostata is set to nuova_lingua; otherwise the
                                // selected spinner entry is saved, if there is one.
                                if (activity.isNewLanguage()) {
                                    modifica.putString("nome_nuova_lingua", nomeNuovaLingua)
                                    modifica.putString("ultima_lingua_impostata", "nuova_lingua")
                                } else {
                                    activity.binding.lingua.selectedItem?.let { modifica.putString("ultima_lingua_impostata", it as String) }
                                }
                                modifica.apply()
                                // Without zipFiles the details are still saved, but the next
                                // screen is not opened.
                                if (activity.zipFiles != null) {
                                    val intent = Intent(activity, ActivityTranslatorTraduci::class.java)
                                    // Forwards the theme id from the intent that started this
                                    // screen, defaulting to 0 when it had none.
                                    intent.putExtra("res_id_theme", activity.getIntent().getIntExtra("res_id_theme", 0))
                                    if (activity.isNewLanguage()) {
                                        intent.putExtra("nome_lingua", nomeNuovaLingua)
                                    } else {
                                        val nomeLingua = activity.binding.lingua.selectedItem.toString()
                                        intent.putExtra("nome_lingua", nomeLingua)
                                        // zipFiles is indexed by spinner position, so its order
                                        // must match the language list.
                                        intent.putExtra("zip_traduzione", activity.zipFiles!![activity.binding.lingua.selectedItemPosition])
                                    }
                                    activity.startActivityForResult(intent, 0)
                                }
                            }
                        }
                    }
                }
            }
            3 -> {
                val aboutView = target as TopAboutView
                // The counter resets on the seventh tap, so the listener fires on taps 7, 14, 21
                // and so on.
                aboutView.logoTapCount++
                if (aboutView.logoTapCount == 7) {
                    aboutView.logoTapCount = 0
                    aboutView.on7thTouchLogoListener?.run()
                }
            }
            4 -> (target as BillingActivityBase).finish()
            5 -> (target as ActivityStartTrial).finish()
            6 -> (target as ActivityInfoDevice).finish()
            7 -> (target as ActivityListaAbitazioni).editAbitazione(null)
            8 -> {
                val activity = target as ActivityListaBollette
                // prepareNewBill runs before the edit screen is launched; that screen's result
                // comes back through billLauncher.
                activity.prepareNewBill()
                val intent = Intent(activity, ActivityModificaBolletta::class.java)
                intent.action = "ACTION_NUOVA_BOLLETTA"
                intent.putExtra("ABITAZIONE", activity.abitazione)
                activity.billLauncher.launch(intent)
            }
            9 -> {
                val activity = target as ActivityModificaBolletta
                val dataBolletta = Calendar.getInstance()
                // The picker starts at today's date unless a record exists, in which case it
                // starts at that bill's date.
                val bollettaMod = activity.record
                bollettaMod?.let {
                    dataBolletta.time = it.bill.date
                }
                val dayBolletta = dataBolletta.get(Calendar.DAY_OF_MONTH)
                // Calendar.MONTH is zero-based, which is what DatePickerDialog also expects, so
                // the value is passed on unchanged.
                val monthBolletta = dataBolletta.get(Calendar.MONTH)
                val yearBolletta = dataBolletta.get(Calendar.YEAR)
                DatePickerDialog(activity, BollettaDateSetListener(activity), yearBolletta, monthBolletta, dayBolletta).show()
            }
            else -> {
                val application = target as Application
                // Opens a fixed package id through AppStoreLauncher, using the application's
                // hostContext.
                AppStoreLauncher(application.hostContext, null, 0).openPackage("com.example.spesaelettricaProkey")
            }
        }
    }
}
