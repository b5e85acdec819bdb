/*
 * Each call supplies a fresh ClientHolder built on a new default ConfigBuilder.
 */
package app.flow

import app.http.ClientHolder
import app.http.ConfigBuilder

object NewSessionFactory {
    @JvmField
    val newSessionFactory: () -> ClientHolder = {
        ClientHolder(ConfigBuilder())
    }
}
