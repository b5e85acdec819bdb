/*
 * Builds an AlertDialog that shows the changelog, read from a raw resource and turned line by line
 * into themed HTML inside a WebView. The constructor resolves three theme color attributes to hex
 * strings once, and createDialog embeds them in its CSS. createDialog recognises lines starting
 * with $version, $date or an asterisk. In short mode it stops at the first other line after a
 * version header. Its buttons go to ChangelogClickListener with codes 0 and 1, and getVersionName
 * reads the installed version name from the package manager.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.util.Log
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import app.backup.ThemeUtils
import io.ktor.util.cio.LQK.RggRtTqFBajLM
import it.Bratatix.spesaelettrica.R
import java.io.BufferedReader
import java.io.InputStreamReader
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class ChangelogDialog(val context: Context) {
    val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    // Colori del tema in formato esadecimale per l'HTML
    val listColor: String
    val dateColor: String
    val versionColor: String

    init {
        // Each color goes from a theme attribute through ThemeUtils.resolveColor and HtmlColor to
        // a hex string, once per instance, so every dialog built by this object uses the same
        // colors.
        listColor = HtmlColor.toHtmlColor(ThemeUtils.resolveColor(context, R.attr.colorChangelogList)).toHex()
        dateColor = HtmlColor.toHtmlColor(ThemeUtils.resolveColor(context, R.attr.colorChangelogDate)).toHex()
        versionColor = HtmlColor.toHtmlColor(ThemeUtils.resolveColor(context, R.attr.colorChangelogVersion)).toHex()
    }

    /**
     * Returns null when the activity is finishing or destroyed, when a date line cannot be parsed,
     * or when building the views throws. With fullChangelog false, only the first version block is
     * shown and a show-full button is added.
     */
    fun createDialog(fullChangelog: Boolean): AlertDialog? {
        // Controlla se il context è un Activity e non è in stato di distruzione
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return null

        val html = StringBuilder( // Usa StringBuilder per rendere modificabile l'HTML
            """
             <!DOCTYPE html>
             <html>
             <head>
             <style type="text/css">
             a { color:$versionColor; }
             .version {
             color:$versionColor;
             text-align:center;
             font-weight:bold;
             margin-top:2em;
             font-size:1.1em;
             }
             .date {
             color:$dateColor;
             text-align:center;
             font-size:0.8em;
             }
             li {
             font-size:0.9em;
             color:$listColor;
             margin-left:-1.3em;
             }
             </style>
             </head>
             <body>
             
             """.trimIndent()
        )

        context.resources.openRawResource(R.raw.changelog).use { stream ->
            BufferedReader(InputStreamReader(stream, "UTF-8")).use { reader ->
                var line: String?
                var isList = false
                var isNewVersion = false
                var dateFormatted = true // Indica se la data è stata formattata correttamente

                // Each line is trimmed before matching, so leading spaces before a marker or
                // asterisk do not matter; the loop ends when readLine returns null at end of
                // stream.
                while (reader.readLine().also { line = it?.trim() } != null) {
                    if (line !=null) {

                        if (line!!.startsWith("\$version")) {
                            // Opens the version header with a prefix constant, then writes "v" and
                            // the text after the marker, so "$version 2.1" becomes "v2.1".
                            html.append(RggRtTqFBajLM.RBB)
                            html.append("v")
                            html.append(line!!.replace("\$version", "").trim())
                            html.append("</div>\n")
                            isNewVersion = true
                        } else if (line!!.startsWith("\$date")) {
                            // Ottieni la data grezza
                            val dateString = line!!.replace("\$date", "").trim()

                            // Tenta di formattare la data
                            try {
                                // The raw date must be day, month and four-digit year separated by
                                // slashes; it is shown again in the default locale's long date
                                // format.
                                val rawFormat = "dd/MM/yyyy"
                            val rawDateFormat = SimpleDateFormat(rawFormat, Locale.ITALIAN)
                            val date = rawDateFormat.parse(dateString) ?: throw Exception("Data non valida: $dateString")

                            val shownFormat = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault())
                            val formattedDate = shownFormat.format(date)
                            // Aggiungi la data formattata all'HTML
                                html.append("<div class=\"date\">")
                                html.append(formattedDate)
                                html.append("</div>\n")
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // Se fallisce la formattazione, registra l'errore
                                Log.e("Changelog", "Errore nella formattazione della data: $dateString")
                                // A bad date stops reading entirely. The flag then clears the
                                // whole buffer below, so the caller gets null instead of a partial
                                // changelog.
                                dateFormatted = false
                                break
                            }

                        } else if (line!!.startsWith("*")) {
                            // Consecutive asterisk lines share one ul element, and only the first
                            // bullet opens it.
                            if (!isList) {
                                html.append("<ul>\n")
                                isList = true
                            }
                            html.append("<li>")
                            // Drops the leading asterisk and the spaces after it.
                            html.append(line!!.substring(1).trim())
                            html.append("</li>\n")
                        } else {
                            // Any other line, blank ones included, closes an open list. In short
                            // mode, once a version header has been seen, such a line ends reading.
                            // For example, a version line, a date line, one bullet and a blank
                            // line give one header, one date and a one-item list.
                            if (isList) {
                                html.append("</ul>\n")
                                isList = false
                            }
                            if (!fullChangelog && isNewVersion) break
                        }
                    } else break
                }

                if (!dateFormatted) {
                    html.setLength(0) // Resetta html se c'è stato un errore nella formattazione della data
                }
            }
        }

        // The buffer always starts with the HTML header, so it is empty only after the
        // date-failure reset.
        if (html.isEmpty()) return null

        html.append("</body>\n</html>") // Chiudi l'HTML
        // Every '#' in the assembled page is replaced by the &num; entity before loading.
        val htmlString = html.toString().replace("#", "&num;") // Sostituisci # con l'entità HTML

        return try {
            val layout = LinearLayout(context)
            val webView = WebView(context)
            layout.addView(webView)

            // A transparent background lets the dialog background show through.
            webView.setBackgroundColor(Color.TRANSPARENT) // Sfondo trasparente
            // The base URL makes relative references resolve against the app's resources; no
            // history URL is kept.
            webView.loadDataWithBaseURL(
                "file:///android_res/", htmlString, "text/html", "utf-8", null
            )
            webView.isLongClickable = true
            // The listener is ChangelogLongClickListener, so long clicks on the page are handled
            // there.
            webView.setOnLongClickListener(ChangelogLongClickListener())

            val title = if (fullChangelog) context.getString(R.string.changelog_full_title)
            else context.getString(R.string.changelog_title)

            val builder = AlertDialog.Builder(context)
            builder.setTitle(title)
                .setView(layout)
                .setCancelable(true)
                .setPositiveButton(context.getString(android.R.string.ok), ChangelogClickListener(this, 0))

            // Only the short view offers the full changelog; code 1 marks this button and code 0
            // marks the OK button on the same listener class.
            if (!fullChangelog) {
                builder.setNegativeButton(
                    R.string.changelog_show_full, ChangelogClickListener(this, 1)
                )
            }

            builder.create()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns an empty string when the package is not found or versionName is null.
     */
    fun getVersionName(): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
