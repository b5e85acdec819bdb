/*
 * Reads from a byte channel into the given buffer and stores the byte count in a shared IntRef so
 * the caller can see it. Socket timeouts are rethrown wrapped with the request, and other failures
 * propagate unchanged.
 */
package app.flow

import app.channels.ByteChannel
import app.network.NetworkErrors
import app.request.RequestContext
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import app.http3.Ref.IntRef

class ChannelReader(
    @JvmField val bytesRead: IntRef,
    @JvmField val channel: ByteChannel,
    @JvmField val request: RequestContext
) : Function1<ByteBuffer, Unit> {
    override fun invoke(buffer: ByteBuffer) {
        val read = try {
            channel.read(buffer)
        } catch (cause: Throwable) {
            // Read timeouts are reported together with the request they belong to.
            throw if (cause is SocketTimeoutException) NetworkErrors.wrapTimeout(request, cause) else cause
        }
        // Reached only when the read succeeds, so a failed read leaves the previous count in
        // place.
        bytesRead.element = read
    }
}
