package app.dispatch3

import android.content.Context
import app.ui.AdProvider
import app.ui.StoreLauncher

/** Opens apps' pages on [store], or on Google Play when no store is given. */
class AdProviderHelper(context: Context, store: AdProvider?, private val kind: Int) : StoreLauncher(context, store) {

    /** Google Play needs no set-up. */
    override fun useDefaultStore() {
    }

    fun openPackage(packageName: String) = openStorePage(packageName)
}
