/*
 * Changelog listeners: a button always closes its dialog, and kind 1 then opens the full changelog
 * if createDialog returns one.
 */
package app.ui

import android.content.DialogInterface
import android.view.View

/** Buttons of the changelog dialog: 0 closes it, 1 opens the full changelog. */
class ChangelogClickListener(private val changelog: ChangelogDialog, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (kind == 1) changelog.createDialog(true)?.show()
    }
}

/** Keeps the changelog page from starting a text selection. */
class ChangelogLongClickListener : View.OnLongClickListener {
    /**
     * Returning true consumes the long press.
     */
    override fun onLongClick(view: View) = true
}
