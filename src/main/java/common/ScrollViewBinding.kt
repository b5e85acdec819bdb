package common

import android.view.View
import android.widget.ScrollView

/** A page that is a scroll view holding one layout. */
class ScrollViewBinding(val kind: Int, val root: ScrollView, val layout: View)
