package it.Bratatix.spesaelettrica.activity

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import lib.common.app.AppStoreOpener
import lib.common.app.TranslatedFaqManager
import lib.common.app.UntranslatedFaqManager
import lib.common.app.activity.BaseActivity
import lib.common.text.HtmlUtils
import lib.common.utils.ContactHelper
import lib.common.utils.faq.Faq
import lib.common.utils.faq.FaqManager
import lib.common.utils.languages.LanguageManager

import it.Bratatix.spesaelettrica.Lingue
import it.Bratatix.spesaelettrica.R

class ActivityFaq : BaseActivity() {

    private lateinit var faqManager: FaqManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActivityTitle(R.string.faq)

        // The FAQ variant depends on whether the current language is marked as translated against
        // the Lingue list.
        faqManager = if (LanguageManager(this, Lingue.getValues()).getStatus().isTranslated) TranslatedFaqManager() else UntranslatedFaqManager()
        faqManager.apply {
            // Every property must be set before createFaq, which builds listaFaq from them.
            storeOpener = AppStoreOpener(this@ActivityFaq)
            // Le build Huawei usano una stringa diversa
            packageKey = if ("google" == "huawei") getString(R.string.pkgsek_h) else getString(R.string.pkgsek)
            translationUrl = "https://www.developer.example/android_apps/electrical_cost/translate/"
            contactHelper = ContactHelper(this@ActivityFaq, "support@developer.example", R.string.contatta).apply {
                setAppInfo(R.string.app_name, isPro())
            }
            createFaq()
        }

        val faqListView = ListView(this)
        // The adapter reads listaFaq, which is filled by createFaq above.
        faqListView.adapter = FaqAdapter(this, faqManager.listaFaq)
        setContentView(faqListView)
    }

    /**
     * Holds a row's two text views in its tag, so recycled rows skip findViewById.
     */
    internal class ViewHolder {
        var questionTextView: TextView? = null
        var answerTextView: TextView? = null
    }

    /**
     * Adapter che permette di mostrare l'elenco delle Faq con il testo della risposta
     * con i collegamenti cliccabili.
     */
    class FaqAdapter(ctx: Context, listaFaq: List<Faq>) :
                                        ArrayAdapter<Faq>(ctx, R.layout.faq, listaFaq) {
        private val inflater: LayoutInflater = LayoutInflater.from(ctx)

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View
            val viewHolder: ViewHolder

            if (convertView == null) {
                view = inflater.inflate(R.layout.faq, parent, false)
                viewHolder = ViewHolder()

                viewHolder.questionTextView = view.findViewById(R.id.domandaTextView)
                viewHolder.answerTextView = view.findViewById(R.id.rispostaTextView)

                view.tag = viewHolder
            } else {
                view = convertView
                // Every recycled row was created by the branch above, so its tag is always a
                // ViewHolder.
                viewHolder = view.tag as ViewHolder
            }

            //Riempio la textview contenente la domanda con la stringa corrispondente
            val domanda = getItem(position)?.domanda
            viewHolder.questionTextView?.text = domanda


            //Trasformo il link contenuto nella stringa di risposta in un link cliccabile
            val faq = getItem(position)
            // Stays null if there is no item, which leaves the answer text empty.
            var stringa: SpannableStringBuilder? = null
            if(faq != null) {
                val spanned = HtmlUtils.fromHtml(faq.risposta)
                stringa = SpannableStringBuilder(spanned)

                // The i-th underlined range gets the i-th link, but only when the counts match
                // exactly. Otherwise no underline becomes clickable.
                val underlineSpans = stringa.getSpans(0, stringa.length, UnderlineSpan::class.java)
                val clickableSpans = faq.links
                underlineSpans.indices.forEach {
                    val spanOrgTemp = underlineSpans[it]
                    val spanOrgStart = stringa.getSpanStart(spanOrgTemp)
                    val spanOrgEnd = stringa.getSpanEnd(spanOrgTemp)
                    val spanOrgFlag = stringa.getSpanFlags(spanOrgTemp)
                    if(clickableSpans.size == underlineSpans.size)
                        // The original span's flags are reused, so the link covers the same range
                        // in the same way.
                        stringa.setSpan(clickableSpans[it], spanOrgStart, spanOrgEnd,
                                spanOrgFlag)
                }

                // The same matching is applied to typeface ranges. Setting an already attached
                // link span again moves it, so a later pass overrides an earlier one.
                val typefaceSpans = stringa.getSpans(0, stringa.length, TypefaceSpan::class.java)
                typefaceSpans.indices.forEach {
                    val spanOrgTemp = typefaceSpans[it]
                    val spanOrgStart = stringa.getSpanStart(spanOrgTemp)
                    val spanOrgEnd = stringa.getSpanEnd(spanOrgTemp)
                    val spanOrgFlag = stringa.getSpanFlags(spanOrgTemp)
                    if(clickableSpans.size == typefaceSpans.size)
                        stringa.setSpan(clickableSpans[it], spanOrgStart, spanOrgEnd,
                                spanOrgFlag)
                }

                // Background-colour ranges are matched last and override both earlier passes when
                // their count matches.
                val backgroundColorSpans = stringa.getSpans(0, stringa.length,
                                        BackgroundColorSpan::class.java)
                backgroundColorSpans.indices.forEach {
                    val spanOrgTemp = backgroundColorSpans[it]
                    val spanOrgStart = stringa.getSpanStart(spanOrgTemp)
                    val spanOrgEnd = stringa.getSpanEnd(spanOrgTemp)
                    val spanOrgFlag = stringa.getSpanFlags(spanOrgTemp)
                    if(clickableSpans.size == backgroundColorSpans.size)
                        stringa.setSpan(clickableSpans[it], spanOrgStart, spanOrgEnd,
                                spanOrgFlag)
                }
            }

            val answerTV = viewHolder.answerTextView
            answerTV?.text = stringa
            // Without LinkMovementMethod the link spans would not respond to taps.
            answerTV?.movementMethod = LinkMovementMethod.getInstance()

            return view
        }

        companion object
    }


}
