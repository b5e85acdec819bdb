/*
 * Confirm handler of the dialog that adds or renames a home. It writes through the activity's
 * gestoreAbitazioni and then redraws the list.
 */
package base

import android.content.DialogInterface
import android.widget.EditText
import app.backup.BackupDialogs
import app.electricity.HomeRecord
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListaAbitazioni

/** OK of the home name dialog: stores a new home, or renames [oldHome]; an empty name is refused. */
class SaveAbitazioneListener(
    private val nameInput: EditText,
    private val activity: ActivityListaAbitazioni,
    private val oldHome: HomeRecord?,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Surrounding spaces are dropped first, so a name made only of spaces counts as empty.
        val name = nameInput.text.toString().trim()
        if (name.isEmpty()) {
            BackupDialogs.showMessage(activity, R.string.attenzione, R.string.inserisci_tutti_parametri)
            return
        }
        // A null oldHome means the dialog was opened to add a home, and a non-null one means it
        // was opened to rename that home.
        if (oldHome == null) activity.gestoreAbitazioni.insertHome(name) else activity.gestoreAbitazioni.renameHome(oldHome, name)
        // The redraw happens only after a write, because the refusal branch returns before
        // reaching this line.
        activity.refreshList()
    }
}
