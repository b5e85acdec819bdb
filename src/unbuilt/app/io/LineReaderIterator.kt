/*
 * Iterates the lines of source.source, which must be a BufferedReader, reading one line ahead so
 * repeated hasNext calls consume nothing.
 */
package app.io

import app.dispatch.SourceIterable
import java.io.BufferedReader

class LineReaderIterator(private val source: SourceIterable): Iterator<String> {
    private var nextLine: String? = null
    private var eof = false

    override fun hasNext(): Boolean {
        if (nextLine == null && !eof) {
            nextLine = (source.source as BufferedReader).readLine()
            // eof stays true once readLine returns null, so the reader is never read again.
            eof = nextLine == null
        }

        return nextLine != null
    }

    override fun next(): String {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val result = nextLine
        nextLine = null
        return result!!
    }
}
