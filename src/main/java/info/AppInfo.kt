package info

/** What the assistant is told about the user: the app's language and whether the app is Pro. */
class AppInfo(val language: String?, val premium: Boolean)
