/*
 * Lists the saved homes in a RecyclerView backed by HouseAdapter, loading them from HomeRepository
 * on create and again whenever refreshList runs. One dialog both adds and renames a home:
 * editAbitazione receives null for a new home or the existing record, whose name is put in the
 * text field, and the OK button goes to SaveAbitazioneListener. After each load the empty view is
 * shown only while the adapter holds no homes.
 */
package it.Bratatix.spesaelettrica.ui.pages.features

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import app.adapters.HouseAdapter
import app.electricity.HomeRecord
import app.electricity.HomeRepository
import app.settings2.BaseActivity
import app.ui.handlers.ViewClickHandler
import base.SaveAbitazioneListener
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.databinding.ActivityListaAbitazioniBinding
import views.EditTextUtils

class ActivityListaAbitazioni : BaseActivity() {

    lateinit var gestoreAbitazioni: HomeRepository
    /**
     * onCreate assigns it the same repository instance as gestoreAbitazioni, not a separate one.
     */
    lateinit var gestoreBollette: HomeRepository
    lateinit var adapterListaAbitazioni: HouseAdapter

    lateinit var binding: ActivityListaAbitazioniBinding

    fun updateEmptyView() {
        binding.emptyView.isVisible = adapterListaAbitazioni.houses.isEmpty()
    }

    fun editAbitazione(oldAbitazione: HomeRecord?) {
        val alertDialog = AlertDialog.Builder(this).apply {
            setTitle(R.string.abode_name)
        }
        val layout: View = LayoutInflater.from(this)
            .inflate(R.layout.dialog_edit, null)

        alertDialog.setView(layout)
        val nome = layout.findViewById<EditText>(R.id.edittext)
        // With null the field stays blank for a new home; otherwise it starts with the current
        // name.
        if (oldAbitazione != null) {
            nome.setText(oldAbitazione.homeName)
            EditTextUtils.update(nome)
        }
        // The listener gets the field, this activity and the old record, which stays null when
        // adding.
        alertDialog.setPositiveButton(android.R.string.ok,
            SaveAbitazioneListener(
                nome,
                this,
                oldAbitazione
            ))
        alertDialog.setNegativeButton(android.R.string.cancel, null)
        val dialog = alertDialog.create()
        dialog.show()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setTitle(R.string.list_of_abodes)

        binding = ActivityListaAbitazioniBinding.inflate(layoutInflater)
        setContentView(binding.root)

        gestoreAbitazioni = HomeRepository(this)
        gestoreBollette = gestoreAbitazioni

        adapterListaAbitazioni =
            HouseAdapter(
                this
            )
        binding.recyclerView.adapter = adapterListaAbitazioni
        adapterListaAbitazioni.apply {
            // The full list from getAll is handed to the adapter, and notifyDataSetChanged then
            // redraws every row.
            setCase(gestoreAbitazioni.getAll())
            notifyDataSetChanged()
        }
        binding.fab.setOnClickListener(ViewClickHandler(this, 7))
        // Has to run after the adapter is filled, because it checks the adapter's houses.
        updateEmptyView()
    }

    /** Reads the homes again and shows them. */
    fun refreshList() {
        adapterListaAbitazioni.setCase(gestoreAbitazioni.getAll())
        adapterListaAbitazioni.notifyDataSetChanged()
        updateEmptyView()
    }

    companion object
}
