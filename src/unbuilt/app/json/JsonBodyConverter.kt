/*
 * Deserializes a body with json only when the charset equals b7.a_2.a and the requested class is
 * a7.h, and returns null for anything else. Reading runs on Dispatchers.IO, and any failure is
 * rethrown as JsonConvertException.
 */
package app.json

import io.ktor.serialization.JsonConvertException
import io.ktor.utils.io.w_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.nio.charset.Charset

/**
 * Reads a UTF-8 body of type [a7.h] with [json]; any other charset or type yields null.
 */
class JsonBodyConverter(val json: t7.c, ) {

    private val registeredSerializers: LinkedHashMap<Any, Any> = LinkedHashMap()

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun deserialize(charset: Charset, typeInfo: k4.a_2, content: w_2): Any? {
        if (charset != b7.a_2.a || typeInfo.a != a7.h::class)
            return null
        return try {
            // The reader blocks on an InputStream, so it is moved off the caller's dispatcher.
            withContext(Dispatchers.IO) {
                JsonBodyReader(content, typeInfo, json).invoke()
            }
        } catch (cause: Throwable) {
            // The wrapper keeps the original cause and its message.
            throw JsonConvertException("Illegal input: ${cause.message}", cause)
        }
    }

}
