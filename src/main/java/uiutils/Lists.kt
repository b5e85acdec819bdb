package uiutils

/** The items in their natural order. */
fun <T : Comparable<T>> List<T>.sortedList(): List<T> = sorted()
