/*
 * Feeds a RecyclerView with bill records held in a replaceable list. onCreateViewHolder inflates
 * the row layout and checks that each required child view is present before wrapping them in a
 * binding. onBindViewHolder fills in the date, amount and note of the record at that position and
 * hands row clicks to a SendClickListener that gets the adapter and the record. In right-to-left
 * layouts the three text views are right-aligned at bind time.
 */
package app.adapters

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.backup.CurrencyUtils
import utils.isRtl
import app.electricity.BillRecord
import app.resources.SendClickListener
import app.translation.BillRowBinding
import app.utils.isBlankText
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListaBollette
import java.text.DateFormat
import java.util.Locale

class BillAdapter(
        val activity: ActivityListaBollette,
        val formatter: CurrencyUtils
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount and onBindViewHolder both read this list. From outside, only setBills can
     * replace it, and it swaps the reference without notifying the RecyclerView.
     */
    var bills = ArrayList<BillRecord>()
        private set
    /**
     * Built once with the default locale, so dates keep that locale's long style even if the
     * default changes later.
     */
    private val formatoData = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault())

    fun setBills(bills: ArrayList<BillRecord>) {
        this.bills = bills
    }

    override fun getItemCount() = bills.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates BillViewHolder instances, so this cast holds for
        // every view type.
        holder as BillViewHolder
        val bill = bills[position]

        val billData = bill.bill

        val binding = holder.binding
        binding.textviewData.text = formatoData.format(billData.date)
        binding.textviewImporto.text = formatter.formatAmount(billData.amount)

        val note = billData.note
        binding.textviewNote.run {
            this.text = note
            // A null note, or one that isBlankText reports as blank, sets the view to GONE, so the
            // row shrinks instead of leaving an empty gap.
            isVisible = (note != null && !note.isBlankText())
        }
        holder.itemView.setOnClickListener(SendClickListener(4, this, bill))
        val context = holder.itemView.context
        // Left-to-right rows keep the gravity set in the layout; only RTL rows get the forced
        // right alignment below.
        if (!isRtl(context))
            return

        binding.textviewData.gravity = Gravity.RIGHT
        binding.textviewImporto.gravity = Gravity.RIGHT
        binding.textviewNote.gravity = Gravity.RIGHT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val cellaView = inflater.inflate(R.layout.riga_bolletta, parent, false)
        // id of the first child view that could not be found
        var missingId = R.id.cardview
        // Each successful lookup moves missingId on to the next id, so a failure names the first
        // absent view; if only textview_importo is missing, the exception reports that id.
        if (ViewBindings.findChildViewById<CardView>(cellaView, R.id.cardview) != null) {
            missingId = R.id.textview_data
            val textviewData = ViewBindings.findChildViewById<TextView>(cellaView, R.id.textview_data)
            if (textviewData != null) {
                missingId = R.id.textview_importo
                val textviewImporto = ViewBindings.findChildViewById<TextView>(cellaView, R.id.textview_importo)
                if (textviewImporto != null) {
                    missingId = R.id.textview_note
                    val textviewNote = ViewBindings.findChildViewById<TextView>(cellaView, R.id.textview_note)
                    if (textviewNote != null) {
                        // The root is cast to FrameLayout, so a layout with a different root type
                        // fails here with a ClassCastException.
                        val binding = BillRowBinding(
                            cellaView as FrameLayout,
                            textviewData,
                            textviewImporto,
                            textviewNote,
                            7
                        )
                        return BillViewHolder(binding)
                    }
                }
            }
        }
        val resourceName = cellaView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
