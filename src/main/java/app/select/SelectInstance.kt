/*
 * The contract for a pending select: claim it, check it, cancel it, or resume its continuation.
 */
package app.select

import kotlin.coroutines.Continuation

interface SelectInstance<R> {
    fun onCancellation()

    fun trySelect(): Boolean

    fun isSelected(): Boolean

    fun getContinuation(): Continuation<R>
}
