/*
 * Appends one byte to a StringBuilder in URL-encoded form, with '+' for a space as an option.
 */
package app.encoding

import app.contracts.Callback

class UrlEncodeAppender(
  val builder: StringBuilder,
  val plusForSpace: Boolean,
) : Callback {

  override fun invoke(o: Any?): Any? {
    val b = (o as Number).toByte()
    if (UrlEncoding.unreserved.contains(b) || UrlEncoding.safe.contains(b)) {
      builder.append(b.toInt().toChar())
    } else if (plusForSpace && b == 32.toByte()) {
      builder.append('+')
    } else {
      builder.append(UrlEncoding.encodeByte(b))
    }
    return Unit
  }
}
