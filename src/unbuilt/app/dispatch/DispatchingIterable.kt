package app.dispatch

import app.http3.b0_2

import s7.y

/**
 * Iterable shared by several lambdas; [kind] selects which iterator is returned for [payload].
 */
class DispatchingIterable(
    @JvmField val payload: Any,
    @JvmField val kind: Int,
) : Iterable<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any?> = when (kind) {
        0 -> b7.b_2(payload as g)
        // This iterates the same array that DispatchingFunction0 kind 2 passes to b0_2.c.
        1 -> b_2(b0_2.c((payload as DispatchingFunction0).payload as Array<Any?>))
        else -> g6.r(payload as y)
    }
}
