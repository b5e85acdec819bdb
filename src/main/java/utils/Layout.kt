package utils

import android.content.Context
import android.view.View

/** True when the context lays out right to left. */
fun isRtl(context: Context): Boolean =
    context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
