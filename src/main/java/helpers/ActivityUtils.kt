/*
 * Holds one static helper, usable from Java, that installs a toolbar as a screen's action bar.
 */
package helpers

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

object ActivityUtils {
    /** Makes [toolbar] the screen's action bar, with [title] and the up arrow. */
    @JvmStatic
    fun setupToolbar(activity: AppCompatActivity, toolbar: Toolbar, title: CharSequence) {
        // The toolbar must be installed before supportActionBar is read. Until then that property
        // can be null, which the safe calls below tolerate.
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.title = title
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
