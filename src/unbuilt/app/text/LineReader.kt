package app.text

import okio.Buffer
import java.io.EOFException

/** Lowercase hexadecimal digits as UTF-8 bytes. */
@JvmField
val hexDigits = "0123456789abcdef".toByteArray()

/**
 * Reads a single line from the buffer, consuming the newline at [newlineOffset].
 *
 * It treats CRLF and LF as a single line terminator.
 */
@Throws(EOFException::class)
fun Buffer.readLine(
    newlineOffset: Long,
): String = when {
    // An offset of 0 means an empty line, so there is no preceding byte to check for '\r' and only
    // the '\n' is consumed.
    newlineOffset > 0 && this[newlineOffset - 1] == '\r'.code.toByte() -> {
        // The line ends in '\r\n'. Consume both '\r and '\n'.
        val result = readString(newlineOffset - 1, Charsets.UTF_8)
        skip(2L)
        result
    }
    else -> {
        // The line ends in '\n'. Consume '\n'.
        val result = readString(newlineOffset, Charsets.UTF_8)
        skip(1L)
        result
    }
}
