/*
 * A store launcher whose default-store setup does nothing and which opens a package's store page
 * through the inherited openStorePage.
 */
package app.dispatch3

import android.content.Context
import app.ui.AppStore
import app.ui.StoreLauncher

/** Opens apps' pages on [store], or on Google Play when no store is given. */
class AppStoreLauncher(context: Context, store: AppStore?, private val kind: Int) : StoreLauncher(context, store) {

    /** Google Play needs no set-up. */
    override fun useDefaultStore() {
    }

    fun openPackage(packageName: String) = openStorePage(packageName)
}
