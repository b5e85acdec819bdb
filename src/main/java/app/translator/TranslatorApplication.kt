package app.translator

import android.content.Context
import android.content.ContextWrapper

/** The app as the translator tool sees it: where its preferences and files live. */
class TranslatorApplication(base: Context) : ContextWrapper(base.applicationContext)
