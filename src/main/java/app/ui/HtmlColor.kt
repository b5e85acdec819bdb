/*
 * Formats a colour int as HTML hex: 0x80FF0000 gives #FF0000.
 */
package app.ui

/** A colour as HTML writes it. */
class HtmlColor(private val color: Int) {
    /** "#RRGGBB", the alpha left out. */
    fun toHex(): String = String.format("#%06X", color and 0xFFFFFF)

    companion object {
        @JvmStatic
        fun toHtmlColor(color: Int) = HtmlColor(color)
    }
}
