/*
 * Holds a config block that turns off cache and logging and turns on app info, plus a client
 * callback that does nothing.
 */
package app.flow

import app.http.ClientHolder
import app.http.ConfigBuilder

object FlagResetAction {
    @JvmField
    val resetFlags: ConfigBuilder.() -> Unit = {
        useCache = false
        logging = false
        includeAppInfo = true
    }

    @JvmField
    val noOp: (ClientHolder) -> Unit = { }
}
