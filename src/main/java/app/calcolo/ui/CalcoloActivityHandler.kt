/*
 * Drives the load calculator screen: it answers drawer clicks, load changes, activity results and
 * popup menu picks for one ActivityCalcolo. When loads change, it walks every CalculatorPanel in
 * carichiLayout, stores each load's daily and monthly cost back on its data, and adds them into a
 * new ResultTableRenderer. It then fills the band, totals and period tables from those sums.
 * Activity results either copy a preset load into the panel at indiceCaricoSelezionato or write
 * buildExportText to a chosen document. The popup menu opens the preset list or removes the
 * selected panel, so it relies on the activity having set indiceCaricoSelezionato first.
 */
package app.calcolo.ui

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.XiOd.zqBA
import app.dispatch3.ResultTableRenderer
import app.utils.AppUtils
import views.EditTextUtils
import app.format.NumberFormatter
import ui.CalculatorPanel
import ui.OnCaricoChangeListener
import com.google.android.material.navigation.NavigationView
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListCarichi
import java.io.BufferedWriter
import java.io.IOException
import java.io.OutputStreamWriter

/**
 * One handler serves as four listeners for the same activity; kind only matters to
 * onActivityResult, where it decides how the result intent is read.
 */
class CalcoloActivityHandler(
    val activity: ActivityCalcolo,
    val kind: Int
) : NavigationView.OnNavigationItemSelectedListener, OnCaricoChangeListener,
    ActivityResultCallback<ActivityResult>, PopupMenu.OnMenuItemClickListener {
    /**
     * Drawer navigation goes straight to the activity, whose return value tells the drawer whether
     * the item was handled.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        return activity.mostraPaginaDrawer(menuItem)
    }

    /**
     * Recomputes every result table from the panels; with no tariff bands loaded, the three tables
     * are hidden and nothing is computed.
     */
    override fun aggiornaTotaleCariTabelle() {
        if (activity.tariffBands == null || activity.tariffBands!!.bands.size <= 0) {
            activity.binding.tabellaFasce.visibility = View.GONE
            activity.binding.tabellaTotali.visibility = View.GONE
            activity.binding.tabellaPeriodi.visibility = View.GONE
            return
        }
        // A new renderer is made on each call, so the running totals below start from its initial
        // state rather than from an earlier pass.
        val renderer = ResultTableRenderer(activity.binding.carichiLayout, activity.tariffBands)
        val bands = activity.tariffBands!!.bands
        val fascia = activity.tariffBands!!.type
        val currencyFormatter = renderer.currencyFormatter
        currencyFormatter.currencySymbol = activity.currencySymbol
        renderer.locked = true
        val caricoView = activity.binding.carichiLayout
        val tabellaTotaleLayout = activity.binding.tabellaFasce
        val tabellaTotaleGiornaliero = activity.binding.tabellaTotali
        val tabellaTotaleFinale = activity.binding.tabellaPeriodi
        var totaleEuro: Double
        var i = 0
        // Panels are read in layout order; the cast expects every child of carichiLayout to be a
        // CalculatorPanel.
        while (i < caricoView.childCount) {
            val view = caricoView.getChildAt(i) as CalculatorPanel
            val carico = view.datiCarico
            // Il primo carico non valido interrompe il calcolo
            if (carico == null || bands.size == 0 || carico.typeIndex == -1) break
            // totalC sums each load's dailyCost, which comes from total hours times hours and is
            // cached on the load only while it is still 0.0; for dailyHours 2 and quantity 30, the
            // total hours are 30 / 60.0 + 2 = 2.5.
            totaleEuro = renderer.totalC
            if (carico.dailyCost == 0.0) {
                val ore = carico.dailyHours
                val minuti = carico.quantity
                val oreTotali = minuti / 60.0 + ore
                val oreLocali = carico.hours
                carico.dailyCost = carico.computeCost(oreTotali * oreLocali)
            }
            renderer.totalC = totaleEuro + carico.dailyCost
            // totalA sums monthlyCost, which, unlike dailyCost, is computed again from the total
            // hours on every pass.
            totaleEuro = renderer.totalA
            val ore = carico.dailyHours
            val minuti = carico.quantity
            val oreTotali = minuti / 60.0 + ore
            carico.monthlyCost = carico.computeCost(oreTotali)
            renderer.totalA = totaleEuro + carico.monthlyCost
            // Only band type 0 adds per-band figures here; type 1 adds nothing more, and any other
            // type stops the whole computation with an exception.
            if (fascia != 0) {
                if (fascia != 1) {
                    throw IllegalArgumentException("Tipo fascia non gestito: $fascia")
                }
            } else {
                var index = carico.typeIndex
                // A typeIndex past the end of values is counted in the first band instead.
                if (index >= renderer.values.size) index = 0
                var valore = renderer.values[index]
                // These branches only compute again when the values set above are still 0.0.
                if (carico.dailyCost == 0.0) {
                    val ore2 = carico.dailyHours
                    val minuti2 = carico.quantity
                    val oreTotali2 = minuti2 / 60.0 + ore2
                    carico.dailyCost = carico.computeCost(carico.hours * oreTotali2)
                }
                valore += carico.dailyCost
                renderer.values[index] = valore
                totaleEuro = renderer.totalB
                if (carico.monthlyCost == 0.0) {
                    val ore2 = carico.dailyHours
                    val minuti2 = carico.quantity
                    val oreTotali2 = minuti2 / 60.0 + ore2
                    carico.monthlyCost = carico.computeCost(oreTotali2)
                }
                val mensile = carico.monthlyCost
                val costoOrario = carico.hourlyCost
                // totalB, the type 0 daily cost, adds hourlyCost times monthlyCost for each load.
                renderer.totalB = totaleEuro + costoOrario * mensile
            }
            i++
        }
        tabellaTotaleLayout.visibility = View.VISIBLE
        tabellaTotaleLayout.removeAllViews()
        val context = renderer.context
        // Type 0 lists two rows per band: the summed value, and that value times the band's price
        // per kWh.
        if (fascia == 0) {
            i = 0
            while (i < renderer.values.size) {
                renderer.addRow(
                    tabellaTotaleLayout,
                    context.getString(R.string.consumo) + " " + context.getString(
                        R.string.fascia
                    ) + " " + (i + 1) + ":",
                    renderer.formatKilowatts(renderer.values[i]),
                    false
                )
                val etichettaSpesa = context.getString(R.string.spesa) + " " + context.getString(
                    R.string.fascia
                ) + " " + (i + 1) + ":"
                val costoKw = activity.tariffBands!!.getCostPerKwh(i)
                val costoFascia = renderer.values[i] * costoKw
                renderer.addRow(tabellaTotaleLayout, etichettaSpesa, currencyFormatter.formatAmount(costoFascia), false)
                i++
            }
        } else if (fascia == 1) {
            // Type 1 does not split a total above lastTo; it shows a single notice row instead.
            if (renderer.totalC > activity.tariffBands!!.lastTo) {
                renderer.addRow(
                    tabellaTotaleLayout,
                    context.getString(R.string.totale_non_gestito_dalle_fasce),
                    null,
                    false
                )
            } else {
                // Il consumo viene ripartito sulle fasce in ordine, fino a esaurimento
                var rimanenti = renderer.totalC
                i = 0
                while (i < bands.size) {
                    val band = bands[i]
                    // Each band takes at most its length, toHour - fromHour, from the remainder;
                    // with totalC 10 and bands of length 8 and 6, the first bills 8 and the second
                    // bills 2.
                    val durata = (band.toHour - band.fromHour).toDouble()
                    val daFatturare: Double = if (rimanenti >= durata) {
                        durata
                    } else {
                        rimanenti
                    }
                    val costo = band.costPerKwh * daFatturare
                    // The break comes after the cost is computed, so a band reached with nothing
                    // left adds no row and nothing to totalD.
                    if (rimanenti <= 0.0) break
                    renderer.totalD += costo
                    renderer.addRow(
                        tabellaTotaleLayout,
                        context.getString(R.string.spesa) + " " + context.getString(
                            R.string.fascia
                        ) + " " + (i + 1) + zqBA.OnhlbOQfwtJ + band.formatRange(
                            context
                        ) + "):",
                        currencyFormatter.formatAmount(costo),
                        false
                    )
                    // The full length is subtracted even when only part of it was billed, so the
                    // remainder drops to zero or below after the last partly filled band.
                    rimanenti -= durata
                    i++
                }
            }
        } else {
            throw IllegalArgumentException("Tipo fascia non gestito: $fascia")
        }
        // Hides the band table when no rows were added, as when totalC is 0 under type 1.
        if (tabellaTotaleLayout.childCount == 0) {
            tabellaTotaleLayout.visibility = View.GONE
        }
        tabellaTotaleGiornaliero.visibility = View.VISIBLE
        tabellaTotaleGiornaliero.removeAllViews()
        // The overall cost matches the band table: the sum of per-band costs for type 0, and
        // totalD for type 1.
        var costoGiornaliero = 0.0
        if (fascia == 0) {
            i = 0
            while (i < renderer.values.size) {
                val costoKw = activity.tariffBands!!.getCostPerKwh(i)
                val costoFascia = renderer.values[i] * costoKw
                costoGiornaliero += costoFascia
                i++
            }
        } else if (fascia == 1) {
            costoGiornaliero = renderer.totalD
        } else {
            throw IllegalArgumentException("Tipo fascia non gestito: $fascia")
        }
        renderer.addRow(
            tabellaTotaleGiornaliero,
            context.getString(R.string.consumo_totale),
            renderer.formatKilowatts(renderer.totalC),
            false
        )
        renderer.addRow(
            tabellaTotaleGiornaliero,
            context.getString(R.string.spesa_totale),
            currencyFormatter.formatAmount(costoGiornaliero),
            false
        )
        if (tabellaTotaleGiornaliero.childCount == 0) tabellaTotaleGiornaliero.visibility =
            View.GONE

        tabellaTotaleFinale.visibility = View.VISIBLE
        tabellaTotaleFinale.removeAllViews()
        // Type 1 scales totalA by the average unit price totalD / totalC. For example, totalA 10,
        // totalD 3 and totalC 6 give 5. With no consumption over the days the price is 0.
        totaleEuro = if (fascia == 0) {
            // Type 0 uses totalB directly as the daily cost.
            renderer.totalB
        } else if (fascia == 1) {
            renderer.totalA * (if (renderer.totalC == 0.0) 0.0 else renderer.totalD / renderer.totalC)
        } else {
            throw IllegalArgumentException("Tipo fascia non gestito: $fascia")
        }
        renderer.addRow(
            tabellaTotaleFinale,
            context.getString(R.string.consumo_giornaliero),
            renderer.formatKilowatts(renderer.totalA),
            true
        )
        renderer.addRow(
            tabellaTotaleFinale,
            context.getString(R.string.costo_giornaliero),
            currencyFormatter.formatAmount(totaleEuro),
            true
        )
        // Weekly, monthly and yearly rows scale the daily figures by 7, 30 and 365 days; a daily
        // cost of 1.20 gives 8.40, 36.00 and 438.00.
        val giorniSettimana = 7.0
        renderer.addRow(
            tabellaTotaleFinale,
            context.getString(R.string.consumo_settimanale),
            renderer.formatKilowatts(renderer.totalA * giorniSettimana),
            true
        )
        renderer.addRow(
            tabellaTotaleFinale,
            context.getString(R.string.costo_settimanale),
            currencyFormatter.formatAmount(giorniSettimana * totaleEuro),
            true
        )
        val giorniMese = 30.0
        renderer.addRow(
            tabellaTotaleFinale,
            context.getString(R.string.consumo_mensile),
            renderer.formatKilowatts(renderer.totalA * giorniMese),
            true
        )
        renderer.addRow(
            tabellaTotaleFinale,
            context.getString(R.string.costo_mensile),
            currencyFormatter.formatAmount(giorniMese * totaleEuro),
            true
        )
        val giorniAnno = 365.0
        renderer.addRow(
            tabellaTotaleFinale,
            context.getString(R.string.consumo_annuo),
            renderer.formatKilowatts(renderer.totalA * giorniAnno),
            true
        )
        renderer.addRow(
            tabellaTotaleFinale,
            context.getString(R.string.costo_annuo),
            currencyFormatter.formatAmount(totaleEuro * giorniAnno),
            true
        )
        if (tabellaTotaleFinale.childCount == 0) tabellaTotaleFinale.visibility = View.GONE
    }

    /**
     * kind decides which result this handler expects: 2 is a preset load choice, any other
     * value is a file save.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            // Carico scelto dalla lista dei carichi predefiniti
            2 -> if (result.resultCode == Activity.RESULT_OK) {
                // The saved flag is set as soon as the result is OK, before the intent data or the
                // selected index are checked.
                activity.datiSalvati = true
                val data = result.data
                if (data != null) {
                    val indiceCarico = activity.indiceCaricoSelezionato
                    // An index of -1 means no panel is selected, so the preset is dropped with a
                    // warning.
                    if (indiceCarico == -1) {
                        Log.w(
                            "ActivityResult",
                            "La view carico selezionata \u00e8 null, impossibile scrivere il carico predefinito"
                        )
                        return
                    }
                    // indiceCarico is used as a child index of carichiLayout, so it must still
                    // point at an existing panel.
                    val caricoPanel = activity.binding.carichiLayout.getChildAt(indiceCarico)
                    val nomeCarico = data.getStringExtra("nome carico")
                    // A missing power extra is written as 0.
                    val potenza = data.getIntExtra("potenza", 0)
                    val etichetta = caricoPanel.findViewById<EditText>(R.id.etichettaEditText)
                    etichetta.setText(nomeCarico)
                    etichetta.isSelected = true
                    EditTextUtils.update(etichetta)
                    val caricoEditText = caricoPanel.findViewById<EditText>(R.id.caricoEditText)
                    caricoEditText.setText(NumberFormatter.format(16, potenza))
                    EditTextUtils.update(caricoEditText)
                    val tipoSpinner = caricoPanel.findViewById<Spinner>(R.id.caricoSpinner)
                    // The type spinner goes back to its first entry after a preset is applied.
                    tipoSpinner.setSelection(0)
                }
            }
            // Salvataggio dei dati sul file scelto
            else -> if (result.resultCode == Activity.RESULT_OK) {
                activity.datiSalvati = true
                val data = result.data
                if (data != null) {
                    val uri = data.data
                    if (uri != null) {
                        // The export text is built before the stream opens; an IOException from
                        // opening or writing shows the failure toast instead of the success one.
                        val text = activity.buildExportText()
                        try {
                            // The nested use blocks close the buffered writer, the UTF-8 writer
                            // and the stream in that order, even when writing fails, which flushes
                            // the buffered text.
                            activity.contentResolver.openOutputStream(uri)?.use { stream ->
                                OutputStreamWriter(stream, Charsets.UTF_8).use { writer ->
                                    BufferedWriter(writer).use { writer2 -> writer2.write(text) }
                                }
                            }
                            AppUtils.makeToast(
                                activity,
                                activity.getString(R.string.file_salvato_con_successo),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            AppUtils.makeToast(
                                activity,
                                activity.getString(R.string.file_non_salvato),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Answers picks from a load panel's popup; any id other than 1 or 2 returns false so other
     * handlers can take it.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            2 -> {
                val intent = Intent(
                    activity,
                    ActivityListCarichi::class.java
                )
                activity.listCarichiLauncher.launch(intent)
                // The saved flag is set right after launching, before any preset is chosen.
                activity.datiSalvati = true
                return true
            }
            1 -> {
                // Removes the panel at the selected index, which must be a valid child index, then
                // clears the selection and computes the results again.
                activity.binding.carichiLayout.removeViewAt(activity.indiceCaricoSelezionato)
                activity.indiceCaricoSelezionato = -1
                // Totals are computed again so the tables no longer include the removed panel.
                aggiornaTotaleCariTabelle()
                // Con meno di due carichi rimasti nasconde l'intestazione dei carichi
                if (activity.binding.carichiLayout.childCount < 2) {
                    activity.binding.intestazioneCarichi.visibility = View.GONE
                }
                return true
            }
            else -> return false
        }
    }
}
