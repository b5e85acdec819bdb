/*
 * Splits a packed colour int into its red, green and blue channels, each from 0 to 255. The alpha
 * channel is dropped.
 */
package colors

import android.graphics.Color

/** The red, green and blue parts of a colour. */
class ColorInfo(val red: Int, val green: Int, val blue: Int) {
    companion object {
        @JvmStatic
        fun fromColor(color: Int) = ColorInfo(Color.red(color), Color.green(color), Color.blue(color))
    }
}
