package app.bindings

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/** Views of a home row (cella_abitazione). */
class HouseRowBinding(val root: FrameLayout, val menuButton: ImageView, val nomeTextview: TextView)
