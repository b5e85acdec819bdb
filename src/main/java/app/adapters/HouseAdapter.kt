/*
 * Lists home records in a RecyclerView, each row showing the home's name and a menu button.
 * onCreateViewHolder checks that the row layout has its required views before building a
 * HouseRowBinding. onBindViewHolder attaches two listeners per row, a MenuClickListener for the
 * button and a SendClickListener for the whole row, and both are given this adapter and the
 * record.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.bindings.HouseRowBinding
import app.electricity.HomeRecord
import app.resources.SendClickListener
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListaAbitazioni

class HouseAdapter
    (val activity: ActivityListaAbitazioni)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    // Public, and replaceable through setCase, which swaps the reference without notifying the
    // RecyclerView; getItemCount and binding read whichever list is current.
    var houses = ArrayList<HomeRecord>()
    fun setCase(case: ArrayList<HomeRecord>) {
        this.houses = case
    }

    override fun getItemCount() = houses.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as HouseViewHolder
        val context = holder.itemView.context
        val casa = houses[position]
        val binding = holder.binding

        binding.nomeTextview.text = casa.homeName
        // A new listener is created on every bind, so a recycled row acts on the record now at its
        // position, not the one it showed before.
        binding.menuButton.setOnClickListener(
            MenuClickListener(
                context,
                this,
                casa
            )
        )
        holder.itemView.setOnClickListener(SendClickListener(3, this, casa))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val cellaView = inflater.inflate(R.layout.cella_abitazione, parent, false)
        // id of the first child view that could not be found
        var missingId = R.id.cardview
        // missingId advances after each successful lookup, so the exception below names the first
        // absent view, for example nome_textview when only that one is missing.
        if (ViewBindings.findChildViewById<CardView>(cellaView, R.id.cardview) != null) {
            missingId = R.id.menu_button
            val menuButton = ViewBindings.findChildViewById<ImageView>(cellaView, R.id.menu_button)
            if (menuButton != null) {
                missingId = R.id.nome_textview
                val nomeTextview = ViewBindings.findChildViewById<TextView>(cellaView, R.id.nome_textview)
                if (nomeTextview != null) {
                    val binding = HouseRowBinding(cellaView as FrameLayout, menuButton, nomeTextview)
                    return HouseViewHolder(binding)
                }
            }
        }
        val resourceName = cellaView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
