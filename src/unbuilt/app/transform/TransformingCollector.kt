/*
 * Sits between a flow and a downstream collector, so that every value emitted to it is turned into
 * something else and emitted downstream in turn. Kind 0 decodes the value as a ContentDecoder and
 * kind 1 as a BodyDecoder, both using the stored charset, type and context. Any other kind,
 * including the fixed kind 2 of the first constructor, forwards null or throws.
 */
package app.transform

import app.content.ContentDecoder
import app.encoding.ContentType
import app.reflect.TypeReference
import app.serialization.BodyDecoder
import io.ktor.utils.io.w_2
import java.nio.charset.Charset
import java.util.Collections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector : FlowCollector<Any?> {
    /**
     * 0 and 1 decode; every other value takes the last branch.
     */
    val kind: Int
    val collector: FlowCollector<Any?>
    val charset: Charset
    val typeInfo: TypeReference
    /**
     * The second constructor always takes a w_2, so the casts in kinds 0 and 1 succeed; with the
     * first constructor it is never read.
     */
    val context: Any

    /**
     * contentType is not stored, and kind is fixed at 2.
     */
    constructor(
        collector: FlowCollector<Any?>,
        contentType: ContentType,
        charset: Charset,
        typeInfo: TypeReference,
        context: Any,
    ) {
        kind = 2
        this.collector = collector
        this.charset = charset
        this.typeInfo = typeInfo
        this.context = context
    }

    constructor(
        collector: FlowCollector<Any?>,
        charset: Charset,
        typeInfo: TypeReference,
        context: w_2,
        kind: Int,
    ) {
        this.kind = kind
        this.collector = collector
        this.charset = charset
        this.typeInfo = typeInfo
        this.context = context
    }

    /**
     * Each call suspends until the downstream collector has taken the result, and decoding runs in
     * the emitting coroutine.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> collector.emit((value as ContentDecoder).decode(charset, typeInfo, context as w_2))
            1 -> collector.emit((value as BodyDecoder).decode(charset, typeInfo, context as w_2))
            else -> {
                // The cast throws for null or any value that is not a BodyDecoder, even though the
                // value itself is not passed on.
                value as BodyDecoder
                if (charset == Charsets.UTF_8 && typeInfo.type == Flow::class) {
                    // the type has no arguments here, so reading the first one fails
                    Collections.EMPTY_LIST[0]
                    throw NullPointerException()
                }
                collector.emit(null)
            }
        }
    }
}
