package app.translation

import android.widget.FrameLayout
import android.widget.TextView

/** Views of a bill row (riga_bolletta). */
class BillRowBinding(
    val root: FrameLayout,
    val textviewData: TextView,
    val textviewImporto: TextView,
    val textviewNote: TextView,
    val kind: Int,
)
