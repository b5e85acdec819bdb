/*
 * On confirmation, deletes one custom load. Its row leaves the carichi table, its entry leaves the
 * list, the adapter and options menu refresh, the change counter rises and the totals are
 * recomputed.
 */
package app.calcolo.ui

import android.content.DialogInterface
import android.database.sqlite.SQLiteDatabase
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListCarichi

/** Confirms the delete of the [which]-th custom load: the database row goes, then the list entry. */
class CaricoDeleteListener(private val activity: ActivityListCarichi, private val which: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, button: Int) {
        // Custom loads follow the built-in ones, so which is offset by builtinCount; with 5
        // built-ins, which 2 is list index 7.
        val index = activity.builtinCount + which
        val carico = activity.carichi[index]
        (activity.db.payload as SQLiteDatabase).delete("carichi", "_id=?", arrayOf(carico.id.toString()))
        activity.carichi.removeAt(index)
        activity.carichiAdapter?.notifyDataSetChanged()
        activity.invalidateOptionsMenu()
        activity.modifiche++
        activity.aggiornaTotali()
    }
}
