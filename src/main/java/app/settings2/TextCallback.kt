package app.settings2

/** Receives a text result, null for none. */
typealias TextCallback = (Any?) -> Any?
