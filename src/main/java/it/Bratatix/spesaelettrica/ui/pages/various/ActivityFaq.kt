/*
 * Shows a FAQ page whose text follows the device's main language: Italian gets the Italian
 * questions, and any other language gets the English ones. A LinkConfig is filled first with a
 * store launcher, the Pro key package, a translation URL and a feedback mailer. Each FaqItem's
 * answer is then concatenated from those fields, so they must be set before any addFaq call.
 * Answers mix HTML with the current store's name and links. The list gathered in link.listaFaq is
 * finally handed to a FaqAdapter on a ListView that fills the screen.
 */
package it.Bratatix.spesaelettrica.ui.pages.various

import android.os.Build
import android.os.Bundle
import android.widget.ListView
import app.backup.FeedbackMailer
import app.dispatch3.AppStoreLauncher
import app.settings2.BaseActivity
import app.ui.AppStore
import faq.AppGallerySpan
import faq.FaqAdapter
import faq.FaqItem
import faq.MailSpan
import faq.ProKeySpan
import it.Bratatix.spesaelettrica.R
import support.LinkConfig

class ActivityFaq : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no support action bar the ?. call skips the title, and nothing later depends on it.
        supportActionBar?.setTitle(R.string.faq)

        // From API 24 the configuration holds a locale list, and its first entry is the user's top
        // choice; older versions keep a single locale field.
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            resources.configuration.locales[0]
        else
            @Suppress("DEPRECATION") resources.configuration.locale
        // Only the language part is compared, so it_IT and it_CH both give the Italian FAQ, while
        // any other language, say de, falls back to English.
        val isItalian = locale.language == "it"

        // The launcher decides which store the texts name: every question below calls getStore()
        // on it for the store's nome and its links.
        val storeLauncher = AppStoreLauncher(this, null, 0)
        val link = LinkConfig(if (isItalian) 1 else 0)
        // These fields are read while the answer strings are concatenated inside the addFaq calls,
        // not later, so they must be assigned before the when block.
        link.storeManager = storeLauncher
        link.packagePro = "org.example.spesaelettricaProkey"
        link.urlTranslate = "https://www.translations.example/apps/electrical_cost/translate/"
        // The mailer carries the support address: its email is shown underlined in the translation
        // answer, and MailSpan turns that underlined text into its link.
        val mailSender = FeedbackMailer(this, R.string.email_assistenza)
        val isPro = isPremium()
        // The subject is built from the app name and the Pro flag before the mailer is handed to
        // LinkConfig and, later, to MailSpan.
        mailSender.buildSubject(getString(R.string.app_name), isPro)
        link.mailSender = mailSender

        // 0: FAQ in inglese, altrimenti in italiano
        when (if (isItalian) 1 else 0) {
            // English list, seven entries in this order; the Italian branch follows it but has no
            // entry about countries the store does not serve.
            0 -> {
                // Answers are HTML fragments (<br>, <a>, <u>), and the store name comes from the
                // store manager, so one text serves every store. The phone credit and PayPal
                // sentence is added only for AppStore.GOOGLE.
                link.addFaq(FaqItem("How can I make the purchase?",
                    "To make the purchase, you must associate a credit card or a prepaid card to your "
                            + link.storeManager.getStore().nome + " account." +
                            (if (link.storeManager.getStore() == AppStore.GOOGLE)
                                " In some countries you can also pay with phone credit and PayPal."
                            else
                                ""), arrayOf()
                ))

                // The anchor's target comes from the store object, so each store supplies its own
                // payment-methods page.
                link.addFaq(FaqItem(
                    "What are the accepted payment methods?",
                    "Payment methods accepted by the " + link.storeManager.getStore().nome + ": " +
                            "<a href=\"" + link.storeManager.getStore().linkMetodiAccettati + "\">full list</a>",
                    arrayOf()))

                // The sentence pointing to AppGallery, with its underlined text, appears only when
                // the store is AppStore.GOOGLE. AppGallerySpan is still passed for every store.
                link.addFaq(FaqItem(
                        "The Store does not support purchases in my country",
                        "Unfortunately, ${link.storeManager.getStore().nome} does not manage sales in some countries.<br>Verify if your country is not in this list:<br>" +
                                "<a href=\"" + link.storeManager.getStore().linkDisponibilitaApp + "\">Paid app availability</a>" +
                                (if (link.storeManager.getStore() == AppStore.GOOGLE) "<br><br>If the purchase is not available in your country, you can also find the app on the alternative <u>Huawei AppGallery</u> store (also available for non-Huawei devices)." else ""),
                    arrayOf(AppGallerySpan())
                ))

                // Plain HTML with <br> breaks and no underlined text, so it takes no spans.
                link.addFaq(FaqItem(
                    "How can I restore the purchased subscription after resetting the device? How can I use the purchased subscription on a second device?",
                    "To restore the subscription on the new device you must be logged in to " + link.storeManager.getStore().nome + " with the same account (email address) used for the purchase.<br>Finally, go to the app settings and select the \"Restore purchase\" option.<br><br>It is not possible to restore a purchase made with another account or using a different Store.",
                    arrayOf()))

                link.addFaq(FaqItem(
                    "I purchased the license on the " + link.storeManager.getStore().nome + ", I can transfer it on an iPhone?",
                    "No, you can't transfer the license.<br>The app is distributed by two different Stores: " + link.storeManager.getStore()
                        .nome + " for Android and Apple App Store for iOS.<br>In this case you must purchase a new license.",
                    arrayOf()
                ))

                // The single <u> range, "at this link", is matched to the single ProKeySpan, which
                // gets the store launcher and the Pro key package set above.
                link.addFaq(FaqItem(
                    "Some time ago I bought the PRO Key but it is no longer available, how can I reinstall it?",
                    "The PRO Key has been removed from the Store, however it is still available only for users who have previously purchased it.<br>You can find the old key <u>at this link</u>.<br><br>Remember to be logged in to the " + link.storeManager.getStore()
                        .nome + " with the same account used for the purchase.",
                    arrayOf(
                        ProKeySpan(
                            link.storeManager,
                            link.packagePro,
                            0
                        )
                    )
                ))

                // The string template only wraps the anchor for urlTranslate; the one <u> range is
                // the support email and pairs with MailSpan.
                link.addFaq(FaqItem("How do I translate the application into another language?",
                    "To translate the application go to ${"<a href=\"" + link.urlTranslate + "\">translation page</a>"}. Updates existing languages or make a new translation: download translation file, translate it and send it to  " + "<u>" + link.mailSender.email + "</u>" + ". <br>IMPORTANT: translate only if you know the language, do not use Google Translator.",
                    arrayOf(MailSpan(link.mailSender))))


            }
            else -> {
                // The Italian texts follow the English ones question by question, with the same
                // store-dependent pieces and the same sentence shown only for AppStore.GOOGLE.
                link.addFaq(FaqItem("Come posso effettuare l'acquisto?", "Per effettuare l'acquisto, bisogna associare una carta di credito o una carta prepagata all'account " + link.storeManager.getStore().nome + "." + (if (link.storeManager.getStore() == AppStore.GOOGLE) " In alcuni Paesi è possibile pagare con credito telefonico o PayPal." else ""), arrayOf()))
                link.addFaq(FaqItem("Quali sono i metodi di pagamento accettati?", "Metodi di pagamento accettati dal " + link.storeManager.getStore().nome + ": " + "<a href=\"" + link.storeManager.getStore().linkMetodiAccettati + "\">lista completa</a>", arrayOf()))
                link.addFaq(FaqItem("Come posso ripristinare l'abbonamento acquistato dopo aver resettato il dispositivo? Come posso utilizzare l'abbonamento acquistato su un secondo dispositivo?", "Per ripristinare l'abbonamento sul nuovo dispositivo è necessario essere loggati al " + link.storeManager.getStore().nome + " con lo stesso account (indirizzo email) usato per l'acquisto.<br>Infine recarsi sulle impostazioni dell'app e selezionare l'opzione \"Ripristina acquisto\".<br><br>Non è possibile ripristinare un acquisto effettuato con un altro account o usando uno Store differente.", arrayOf()))
                link.addFaq(FaqItem("Ho acquistato la licenza su " + link.storeManager.getStore().nome + ", è possibile trasferirla su un iPhone?", "No, non è possibile trasferire la licenza.<br>L'app è distribuita da due Stores differenti: " + link.storeManager.getStore().nome + " per Android e Apple App Store per iOS.<br>In questo caso è necessario acquistare una nuova licenza.", arrayOf()))
                // As in English, one <u> range pairs with the one ProKeySpan.
                link.addFaq(FaqItem("Tempo fa ho acquistato la PRO Key ma adesso non è più disponibile, come posso reinstallarla?", "La PRO Key è stata rimossa dallo Store, tuttavia è ancora disponibile solo per gli utenti che l'hanno acquistata in precedenza.<br>E' possibile trovare la vecchia chiave <u>a questo link</u>.<br><br>Ricorda di essere loggato al " + link.storeManager.getStore().nome + " con lo stesso account usato per l'acquisto.", arrayOf(ProKeySpan(link.storeManager,
                    link.packagePro, 0)
                )))
                // One <u> range around the email pairs with MailSpan.
                link.addFaq(FaqItem("Come posso tradurre l'applicazione in un'altra lingua?", "Per tradurre l'applicazione visita la ${"<a href=\"" + link.urlTranslate + "\">pagina di traduzione</a>"}. Aggiorna una lingua esistente o crea una nuova traduzione: scarica il file di traduzione, traducilo e invialo a " + "<u>" + link.mailSender.email + "</u>" + ". <br>IMPORTANTE: traduci solo se conosci la lingua, non usare Google Translator.", arrayOf(MailSpan(link.mailSender))))
            }
        }

        // The list view is built in code and becomes the whole content, with no layout file.
        val listView = ListView(this)
        // FaqAdapter receives link.listaFaq, the list that the addFaq calls above filled.
        listView.adapter = FaqAdapter(this, link.listaFaq)
        setContentView(listView)
    }
}
