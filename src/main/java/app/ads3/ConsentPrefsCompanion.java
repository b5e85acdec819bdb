/*
 * An empty companion type; ConsentPreferences keeps its one shared instance in Companion.
 */
package app.ads3;

public final class ConsentPrefsCompanion {
}
