package app.ui.handlers

import android.view.View
import app.billing.BillingActivityBase
import app.calcolo.ui.BollettaDateSetListener
import app.dispatch3.AdProviderHelper
import app.prokey.Application
import app.strings.StringConstants
import it.Bratatix.spesaelettrica.R
import it.lannono.butils.ui.ActivityStartTrial
import it.lannono.debugutils.ActivityInfoDevice
import it.lannono.translatortool.activity.ActivityTranslatorMain
import it.lannono.translatortool.activity.ActivityTranslatorTraduci

/**
 * Dispatches on kind. Target must be the type the matching branch casts to, or the cast throws
 * ClassCastException.
 */
class ViewClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Stores the checkbox's current state under keyPreference. apply() writes to disk
            // asynchronously.
            0 -> { val t = target as CheckBoxPreference; t.prefs.edit().putBoolean(t.keyPreference, t.compoundButton.isChecked).apply() }
            2 -> {
                val t = target as ActivityTranslatorMain
                // Slashes become underscores so the name holds no path separator, e.g. "pt/BR"
                // becomes "pt_BR".
                val nomeNuovaLingua = (t.binding.nomeLingua as android.widget.EditText).text.toString().trim().replace("/", "_")
                // Checks run in order: language name (only for a new language), translator name,
                // mail, country. The first one that fails shows its alert, and nothing is saved.
                if (t.isNewLanguage() && nomeNuovaLingua.isEmpty()) {
                    app.backup.BackupDialogs.showMessage(t, R.string.tr_attenzione, R.string.tr_nome_lingua_non_valido)
                } else {
                    val nomeTraduttore = (t.binding.nomeTraduttore as android.widget.EditText).text.toString().trim()
                    if (nomeTraduttore.isEmpty()) {
                        app.backup.BackupDialogs.showMessage(t, R.string.tr_attenzione, R.string.tr_nome_non_valido)
                    } else {
                        val mail = (t.binding.mail as android.widget.EditText).text.toString().trim()
                        val pattern = java.util.regex.Pattern.compile(".+@.+\\..+")
                        if (mail.isEmpty() || !pattern.matcher(mail).matches()) {
                            app.backup.BackupDialogs.showMessage(t, R.string.tr_attenzione, R.string.tr_mail_non_valida)
                        } else {
                            val paese = (t.binding.paese as android.widget.EditText).text.toString().trim()
                            if (paese.isEmpty()) {
                                app.backup.BackupDialogs.showMessage(t, R.string.tr_attenzione, R.string.tr_paese_non_valido)
                            } else {
                                val modifica = t.translatorPrefs.edit()
                                modifica.putString("nome_traduttore", nomeTraduttore)
                                modifica.putString(StringConstants.mailTranslatorTag, mail)
                                modifica.putString("paese_traduttore", paese)
                                if (t.isNewLanguage()) {
                                    modifica.putString("nome_nuova_lingua", nomeNuovaLingua)
                                    // "nuova_lingua" records that the last choice was a new
                                    // language rather than a spinner entry.
                                    modifica.putString("ultima_lingua_impostata", "nuova_lingua")
                                } else {
                                    (t.binding.lingua as android.widget.Spinner).selectedItem?.let { modifica.putString("ultima_lingua_impostata", it as String) }
                                }
                                modifica.apply()
                                // Preferences are already saved at this point. The translation
                                // screen opens only when zipFiles is present.
                                if (t.zipFiles != null) {
                                    val intent = android.content.Intent(t, ActivityTranslatorTraduci::class.java)
                                    // Passes this activity's theme on, or 0 when none was given.
                                    intent.putExtra("res_id_theme", t.getIntent().getIntExtra("res_id_theme", 0))
                                    if (t.isNewLanguage()) {
                                        intent.putExtra("nome_lingua", nomeNuovaLingua)
                                    } else {
                                        val nomeLingua = (t.binding.lingua as android.widget.Spinner).selectedItem.toString()
                                        intent.putExtra("nome_lingua", nomeLingua)
                                        // Relies on zipFiles being in the same order as the
                                        // spinner items, since the spinner position picks the zip.
                                        intent.putExtra("zip_traduzione", t.zipFiles!![(t.binding.lingua as android.widget.Spinner).selectedItemPosition])
                                    }
                                    t.startActivityForResult(intent, 0)
                                }
                            }
                        }
                    }
                }
            }
            3 -> {
                val t = target as it.lannono.androidutils.ui.view.TopAboutView
                // Counts taps on the view. Every 7th tap resets the count and runs the listener,
                // if one is set.
                t.spare++
                if (t.spare == 7) {
                    t.spare = 0
                    t.on7thTouchLogoListener?.run()
                }
            }
            4 -> (target as BillingActivityBase).finish()
            5 -> (target as ActivityStartTrial).finish()
            6 -> (target as ActivityInfoDevice).finish()
            7 -> (target as it.Bratatix.spesaelettrica.ui.pages.features.ActivityListaAbitazioni).editAbitazione(null)
            8 -> {
                val t = target as it.Bratatix.spesaelettrica.ui.pages.features.ActivityListaBollette
                // Called before the new-bill editor is launched.
                t.prepareNewBill()
                val intent = android.content.Intent(t, it.Bratatix.spesaelettrica.ui.pages.features.ActivityModificaBolletta::class.java)
                intent.action = "ACTION_NUOVA_BOLLETTA"
                intent.putExtra("ABITAZIONE", t.abitazione)
                t.billLauncher.launch(intent)
            }
            9 -> {
                val t = target as it.Bratatix.spesaelettrica.ui.pages.features.ActivityModificaBolletta
                // Defaults to today when there is no record to edit.
                val dataBolletta = java.util.Calendar.getInstance()
                val bollettaMod = t.record
                bollettaMod?.let {
                    dataBolletta.time = it.bill.date
                }
                val dayBolletta = dataBolletta.get(java.util.Calendar.DAY_OF_MONTH)
                // Calendar.MONTH is zero-based, which is the month form DatePickerDialog expects.
                val monthBolletta = dataBolletta.get(java.util.Calendar.MONTH)
                val yearBolletta = dataBolletta.get(java.util.Calendar.YEAR)
                android.app.DatePickerDialog(t, BollettaDateSetListener(t), yearBolletta, monthBolletta, dayBolletta).show()
            }
            else -> {
                // Every kind not matched above lands here.
                val t = target as Application
                AdProviderHelper(t.hostContext, null, 0).openPackage("com.example.spesaelettricaProkey")
            }
        }
    }
}
