package app.dispatch

import android.widget.Spinner

import androidx.appcompat.app.AlertDialog
import androidx.datastore.core.CorruptionException
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.sessions.FirebaseSessionsComponent
import com.google.firebase.sessions.SessionDataSerializer
import com.google.firebase.vertexai.type.Content

import h6.x_2

import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListaBollette
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityModificaBolletta

import java.util.Date

import kotlin.jvm.functions.Function0
import app.http3.f

import app.dialogs.MultiAdapter
import app.locale.LanguageInstaller
import o7.PolymorphicSerializer
import app.ads2.AdHolder
import s7.b1_2
import s7.n1
import s7.o1
import s7.z
import app.billing.DispatchingClickListener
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

    /** Builds the kind 6 body; [owner] is accepted but not kept. */
    constructor(target: m7.c, owner: m7.b_2) : this(target, 6)

    /**
     * Each kind casts both payload and arg; a mismatched kind or argument throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> (payload as Function0<*>)()
        1 -> (payload as b7.m).b(arg as Int)
        2 -> FirebaseSessionsComponent.MainModule.Companion.d(
            payload as SessionDataSerializer,
            arg as CorruptionException,
        )
        // Prints a placeholder instead of recursing when a collection contains itself.
        3 -> if (arg === payload) "(this Collection)" else arg.toString()
        4 -> {
            (payload as LanguageInstaller).sessionId = arg as Int?
            Unit
        }
        5 -> "*"
        6 -> {
            (payload as m7.c).f(null)
            Unit
        }
        7 -> {
            val serializer = payload as PolymorphicSerializer<*>
            val builder = arg as q7.a_2
            // Elements are added in order, so "type" gets index 0 and "value" index 1.
            q7.a_2.a(builder, "type", n1.b)
            q7.a_2.a(
                builder,
                "value",
                x_2.f(
                    "kotlinx.serialization.Polymorphic<" + (serializer.a as f).e() + ">",
                    q7.i.d,
                    arrayOf<q7.g>(),
                ),
            )
            builder.b = emptyList()
            Unit
        }
        // Index i must be valid for both f and g_2, or the lookup throws.
        8 -> (payload as q7.h).let { sd -> val i = arg as Int; "${sd.f[i]}: ${sd.g_2[i].a()}" }
        9 -> {
            // With no ad, the callback gets null rather than an empty holder.
            val ad = arg as NativeAd?
            (payload as MultiAdapter).value.invoke(
                if (ad == null) null else AdHolder().apply { nativeAd = ad },
            )
            Unit
        }
        10 -> {
            (arg as q7.a_2).b = (payload as z).c as List<Annotation>
            Unit
        }
        11 -> (payload as b1_2).let { descriptor -> val i = arg as Int; "${descriptor.e[i]}: ${descriptor.i(i).a()}" }
        12 -> {
            val serializer = payload as o1
            val builder = arg as q7.a_2
            // The order first, second, third fixes the element indices at 0, 1 and 2.
            q7.a_2.a(builder, "first", serializer.a.descriptor)
            q7.a_2.a(builder, "second", serializer.b.descriptor)
            q7.a_2.a(builder, "third", serializer.c.descriptor)
            Unit
        }
        13 -> {
            val encoder = payload as u7.p
            encoder.L(h6.j.s0(encoder.a) as String, arg as t7.n)
            Unit
        }
        14 -> {
            (payload as kotlin.jvm.internal.x_2<t7.n>).a = arg as t7.n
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
            // Only the positive button runs an action; a null listener on cancel just dismisses
            // the dialog.
            builder.setPositiveButton(android.R.string.ok, DispatchingClickListener(activity, 1))
            builder.setNegativeButton(android.R.string.cancel, null)
            builder.create().show()
            Unit
        }
        17 -> (payload as ActivityListaBollette).run {
    // arg must be an Int, or the cast throws.
    arg as Int
    // Nothing is reloaded when no meter is selected.
    mUltimoContatoreSelezionato?.let { contatore ->
        val gestore = gestoreBollette
        val range = c_range()
        val dbHelper = gestore.dbHelper
        val idContatore = contatore.id
        val dateFormat = dbHelper.dateFormat
        // BETWEEN includes both ends. Dates are compared as text, so the range holds only if
        // dateFormat's output sorts in date order.
        val selection = "(data BETWEEN '" + dateFormat.format(range.start) + "' AND '" +
                dateFormat.format(range.end) + "') AND (id_contatore=" + idContatore + ")"
        // With no database the cursor is null, and the list is replaced by an empty one.
        val cursor = dbHelper.database?.query("bollette", null, selection, null, null, null, null)
        val bills = ArrayList<BillRecord>()
        if (cursor != null) {
            while (cursor.moveToNext()) {
                try {
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
                    // A null parse result falls back to the current time.
                    val date = dateFormat.parse(cursor.getString(cursor.getColumnIndexOrThrow("data"))) ?: Date()
                    val importo = cursor.getDouble(cursor.getColumnIndexOrThrow("importo"))
                    val noteIndex = cursor.getColumnIndexOrThrow("note")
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
        adapter.bollette = h6.j.D0(h6.j.A0(j6.a_2.c, bills))
        // The whole list is replaced, so the adapter is fully refreshed.
        adapter.notifyDataSetChanged()
        (binding.list as RecyclerView).scrollToPosition(0)
        calcolaTotale()
        aggiornaCaretDown()
    }
    Unit
        }
        else -> (payload as ActivityModificaBolletta).run {
    // apply() writes asynchronously; the selected item must be a String.
    val editor = preferences().edit()
    editor.putString(
        "valuta",
        (binding.valutaSpinner as Spinner).selectedItem as String,
    ).apply()
    Unit
        }
    }
}
