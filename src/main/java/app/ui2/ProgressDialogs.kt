/*
 * Wraps an AlertDialog built in code, already shown when newDialog returns; callers keep the
 * wrapper to change cancelability and dismiss it.
 */
package app.ui2

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/** A shown dialog with a spinning progress bar and a message, for work the user waits on. */
class ProgressDialogs private constructor(private val dialog: AlertDialog) {

    fun setCancelable(cancelable: Boolean) = dialog.setCancelable(cancelable)

    fun isShowing() = dialog.isShowing

    fun dismiss() = dialog.dismiss()

    companion object {
        @JvmStatic
        fun newDialog(context: Context, message: String): ProgressDialogs {
            // Converts 24 dp to pixels: density 2 gives 48.
            val padding = (24 * context.resources.displayMetrics.density).toInt()
            val layout = LinearLayout(context)
            layout.gravity = Gravity.CENTER_VERTICAL
            layout.setPadding(padding, padding, padding, padding)
            layout.addView(ProgressBar(context))
            val text = TextView(context)
            text.text = message
            text.setPadding(padding, 0, 0, 0)
            layout.addView(text)
            // AlertDialogs are cancelable by default, so callers use setCancelable(false) to block
            // dismissal.
            val dialog = AlertDialog.Builder(context).setView(layout).create()
            dialog.show()
            return ProgressDialogs(dialog)
        }
    }
}
