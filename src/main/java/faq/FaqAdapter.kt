/*
 * Turns each FaqItem into a list row: the question as plain text and the answer parsed from HTML.
 * The item's ClickableSpans are laid over the answer's styled ranges. Rows are recycled, and a
 * ViewHolder kept in each row's tag avoids repeating the view lookups.
 */
package faq

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.text.HtmlCompat
import it.Bratatix.spesaelettrica.R

/**
 * Holds a row's two text views in its tag, so recycled rows skip findViewById.
 */
internal class ViewHolder {
    /**
     * Filled once when the row is inflated, then reused for every later item shown in that row.
     */
    var questionTextView: TextView? = null
    var answerTextView: TextView? = null
}

/**
 * Adapter che permette di mostrare l'elenco delle Faq con il testo della risposta
 * con i collegamenti cliccabili.
 */
class FaqAdapter(ctx: Context, listaFaq: List<FaqItem>) :
                                    ArrayAdapter<FaqItem>(ctx, R.layout.faq, listaFaq) {
    /**
     * Created once from the adapter's context and reused for every row inflate.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(ctx)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val viewHolder: ViewHolder

        if (convertView == null) {
            // With attachToRoot false the list adds the row itself, while parent still supplies
            // the layout params.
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
        // Set even when the question is null, so a recycled row does not keep the previous
        // question.
        viewHolder.questionTextView?.text = domanda


        //Trasformo il link contenuto nella stringa di risposta in un link cliccabile
        val faq = getItem(position)
        // Stays null if there is no item, which leaves the answer text empty.
        var stringa: SpannableStringBuilder? = null
        if(faq != null) {
            // The answer's HTML tags become spans, including the underline, typeface and
            // background-colour spans searched for below.
            val spanned = HtmlCompat.fromHtml(faq.risposta, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Copied into a builder because spans can only be added to mutable text.
            stringa = SpannableStringBuilder(spanned)

            // The i-th underlined range gets the i-th link, but only when the counts match
            // exactly. Otherwise no underline becomes clickable.
            val underlineSpans = stringa.getSpans(0, stringa.length, UnderlineSpan::class.java)
            // Example: two underline spans and two links put links[0] on the first span returned
            // and links[1] on the second. With three links, neither span gets one.
            val clickableSpans = faq.links
            underlineSpans.indices.forEach {
                val spanOrgTemp = underlineSpans[it]
                val spanOrgStart = stringa.getSpanStart(spanOrgTemp)
                val spanOrgEnd = stringa.getSpanEnd(spanOrgTemp)
                val spanOrgFlag = stringa.getSpanFlags(spanOrgTemp)
                // The item's own ClickableSpan object is attached, not a copy, so every row
                // showing this item shares it.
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
        // A null value clears the answer a recycled row showed before.
        answerTV?.text = stringa
        // Without LinkMovementMethod the link spans would not respond to taps.
        answerTV?.movementMethod = LinkMovementMethod.getInstance()

        return view
    }

    companion object
}
