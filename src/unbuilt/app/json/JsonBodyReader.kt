package app.json

import io.ktor.utils.io.jvm.javaio.toInputStream
import io.ktor.utils.io.w_2
import java.util.Collections

class JsonBodyReader(
    val channel: w_2,
    val typeInfo: k4.a_2,
    val json: t7.c
) {
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend operator fun invoke(): Any? {
        // toInputStream blocks the calling thread, which is why JsonBodyConverter runs this reader
        // on Dispatchers.IO.
        @Suppress("DEPRECATION_ERROR")
        val input = channel.toInputStream()
        // The type carries no arguments, so taking the first one fails here.
        val typeArgument = Collections.EMPTY_LIST[0] as z6.k
        throw NullPointerException()
    }
}
