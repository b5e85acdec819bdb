/*
 * Offers a shared zero-length big-endian buffer and a static helper that copies length bytes from
 * src at srcOffset into dest at destOffset. The helper uses absolute offsets instead of the
 * buffers' positions.
 */
package app.buffers

import java.nio.ByteBuffer
import java.nio.ByteOrder

abstract class ByteBuffers {

    companion object {
        @JvmField
        val EMPTY_BUFFER: ByteBuffer =
            ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN)

        @JvmStatic
        fun copyBytes(src: ByteBuffer, dest: ByteBuffer, srcOffset: Int, length: Int, destOffset: Int
        ) {
            // The direct array copy needs both buffers backed by writable arrays; arrayOffset is
            // added because a buffer may start partway into its array.
            if (src.hasArray() && dest.hasArray() && !src.isReadOnly && !dest.isReadOnly) {
                System.arraycopy(
                    src.array(), src.arrayOffset() + srcOffset, dest.array(),
                    dest.arrayOffset() + destOffset, length
                )
            } else {
                // Works on duplicates so the positions and limits of the given buffers stay untouched.
                val tempSrc = src.duplicate()
                tempSrc.position(srcOffset)
                tempSrc.limit(srcOffset + length)
                val tempDest = dest.duplicate()
                tempDest.position(destOffset)
                tempDest.put(tempSrc)
            }
        }
    }

}
