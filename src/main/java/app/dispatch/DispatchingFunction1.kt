/*
 * Routes each one-argument call to one of seven bodies chosen by kind, casting payload to the type
 * that body needs. The bodies chain to a no-argument function, store a session id, wrap a native
 * ad for a callback, add text to a content builder, ask before exiting, reload the bill list, or
 * save the chosen currency. A kind paired with the wrong payload or argument type fails with
 * ClassCastException. Every kind other than 0, 4, 9, 15, 16 and 17 runs the currency branch.
 */
package app.dispatch

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.vertexai.type.Content

import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListaBollette
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityModificaBolletta

import java.util.Date

import kotlin.jvm.functions.Function0

import app.dialogs.MultiAdapter
import app.locale.LanguageInstaller
import app.ads2.AdHolder
import app.billing.CalculatorDialogListener
import app.electricity.Bill
import app.electricity.BillRecord

/**
 * Function object shared by several one-argument lambdas.
 *
 * @param payload the value captured by the selected lambda.
 * @param kind selects which lambda body runs.
 */
class DispatchingFunction1(
    @JvmField val payload: Any,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        // The argument is ignored, and whatever the wrapped function returns becomes this call's
        // result.
        0 -> (payload as Function0<*>)()
        4 -> {
            (payload as LanguageInstaller).sessionId = arg as Int
            Unit
        }
        9 -> {
            // When no ad arrives, the callback gets null rather than an empty holder.
            val ad = arg as NativeAd?
            ((payload as MultiAdapter).value as (Any?) -> Any?).invoke(
                if (ad == null) null else AdHolder().apply { nativeAd = ad },
            )
            Unit
        }
        15 -> {
            (arg as Content.Builder).addText(payload as String)
            Unit
        }
        16 -> {
            val activity = payload as ActivityCalcolo
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(R.string.attenzione)
            builder.setMessage(R.string.exit_app)
            // Only the positive button gets a listener. Cancel just dismisses the dialog.
            builder.setPositiveButton(android.R.string.ok, CalculatorDialogListener(activity, 1))
            builder.setNegativeButton(android.R.string.cancel, null)
            builder.create().show()
            Unit
        }
        17 -> (payload as ActivityListaBollette).run {
    // The argument must be an Int or this cast throws, even though its value is not read
    // afterwards.
    arg as Int
    // With no abitazione selected, nothing is queried or refreshed.
    abitazione?.let { contatore ->
        val range = selectedPeriod()
        val dbHelper = gestoreBollette.dbHelper
        val idContatore = contatore.recordId
        val dateFormat = dbHelper.dateFormat
        // BETWEEN includes both ends and compares the dates as formatted text.
        val selection = "(data BETWEEN '" + dateFormat.format(range.start) + "' AND '" +
                dateFormat.format(range.end) + "') AND (id_contatore=" + idContatore + ")"
        val cursor = dbHelper.database?.query("bollette", null, selection, null, null, null, null)
        val bills = ArrayList<BillRecord>()
        if (cursor != null) {
            while (cursor.moveToNext()) {
                try {
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
                    // If parsing yields null, the bill is dated now instead.
                    val date = dateFormat.parse(cursor.getString(cursor.getColumnIndexOrThrow("data"))) ?: Date()
                    val importo = cursor.getDouble(cursor.getColumnIndexOrThrow("importo"))
                    val noteIndex = cursor.getColumnIndexOrThrow("note")
                    // A null note stays null and does not become an empty string.
                    val note = if (cursor.isNull(noteIndex)) null else cursor.getString(noteIndex)
                    val billContatore = cursor.getLong(cursor.getColumnIndexOrThrow("id_contatore"))
                    bills.add(BillRecord(id, Bill(date, importo, note, billContatore)))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
            cursor.close()
        }
        val adapter = adapterListaBollette
        // The sorted copy follows BillRecord's natural ordering.
        adapter.setBills(ArrayList(bills.sorted()))
        adapter.notifyDataSetChanged()
        binding.recyclerView.scrollToPosition(0)
        calcolaTotale()
        updateEmptyView()
    }
    Unit
        }
        else -> (payload as ActivityModificaBolletta).run {
    // apply() stores the currency without waiting for the write to finish.
    val editor = defaultPreferences.edit()
    editor.putString(
        "valuta",
        binding.valutaSpinner.selectedItem as String,
    ).apply()
    Unit
        }
    }
}
