/*
 * Confirm handler of the add-level dialog. It reads the three fields, adds a CostBand through the
 * fragment's fasceManager and refreshes the fragment, turning input exceptions into warning
 * dialogs.
 */
package dialogs

import android.content.DialogInterface
import android.widget.EditText
import app.backup.BackupDialogs
import app.electricity.CostBand
import app.input.readDouble
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.features.FragmentConfiguraCosti
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException

/**
 * OK of the consumption-level dialog: adds the level from [fromInput] to [toInput] kWh at the cost in
 * [costInput], or tells why it can't.
 */
class SaveFasciaClickListener(
    private val fromInput: EditText,
    private val toInput: EditText,
    private val costInput: EditText,
    private val fragment: FragmentConfiguraCosti,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // If the fragment is no longer attached, there is no context to show dialogs with, so the
        // click does nothing.
        val context = fragment.context ?: return
        try {
            // The kWh limits are read as decimals and truncated to whole numbers, so 150.9 becomes
            // 150.
            val from = fromInput.readDouble().toInt()
            val to = toInput.readDouble().toInt()
            // The cost keeps its decimals.
            val cost = costInput.readDouble()
            fragment.fasceManager.addBand(CostBand(from, to, cost))
            fragment.refresh()
        } catch (e: ParametroNonValidoException) {
            BackupDialogs.showMessage(context, context.getString(R.string.attenzione), e.buildLocalizedMessage(context))
        } catch (e: NessunParametroException) {
            // A missing value gets the generic warning asking for all fields to be filled in.
            BackupDialogs.showMessage(context, context.getString(R.string.attenzione), context.getString(R.string.inserisci_tutti_parametri))
        }
    }
}
