/*
 * Fills spinners from strings through the platform's standard item layouts, with a vararg static
 * form for Java callers.
 */
package views

import android.widget.ArrayAdapter
import android.widget.Spinner

/** Shows [items] in the spinner. */
fun Spinner.setItems(items: List<String>) {
    val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, items)
    // The open drop-down uses its own row layout, separate from the closed view's.
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    this.adapter = adapter
}

object SpinnerUtils {
    @JvmStatic
    fun setItems(spinner: Spinner, vararg items: String) = spinner.setItems(items.toList())
}
