/*
 * Types for the diagnostic report: sections give a title and body, and AppInfoSettings carries app
 * facts, nullable where unknown.
 */
package app.info

/** A titled part of the diagnostic report. */
interface ReportSection {
    val title: String
    val body: String
}

/** What the app tells about itself in the report. */
class AppInfoSettings(
    val isPro: Boolean,
    val installer: String?,
    val isRelease: Boolean,
    val flavor: String?,
    val packageNames: Array<String>?,
    val installers: List<String?>?,
    val extras: Map<String, String>,
)
