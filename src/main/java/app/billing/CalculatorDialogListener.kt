package app.billing

import android.content.DialogInterface
import android.content.Intent

import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityBilling

/**
 * Listener per gestire i click nei dialog dell'activity di calcolo:
 * acquisto dell'app pro, chiusura dell'activity o ripristino del layout
 */
internal class CalculatorDialogListener
/**
 * Costruttore dell'OnClickListener usato per le finestre di dialogo
 *
 * @param activity Activity calcolo che ha mostrato il dialog all'utente
 * @param kind Azione da eseguire al click
 */
    (private val activity: ActivityCalcolo, private val kind: Int) : DialogInterface.OnClickListener {
    // 0 opens the billing page, 1 closes the calculation activity, and any other value rebuilds
    // the layout from scratch.
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> activity.startActivity(Intent(activity, ActivityBilling::class.java))
            1 -> activity.finish()
            else -> {
                // The container is emptied first so rebuildLayout does not add its views next to
                // the old ones.
                activity.binding.containerLayout.removeAllViews()
                activity.rebuildLayout()
                // Throws if the dialog passed in is null.
                dialog!!.dismiss()
            }
        }
	}
}
