package app.prokey

import android.content.Context

/** The screen that offers the Pro key app. */
class Application(val hostContext: Context)
