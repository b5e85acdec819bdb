/*
 * Pairs a response object with the TypeReference it is expected to match.
 */
package app.http2

import reflect.TypeReference

data class HttpResponseContainer(
    val expectedType: TypeReference,
    val response: Any
)
