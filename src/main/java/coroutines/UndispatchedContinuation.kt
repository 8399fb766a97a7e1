/*
 * Runs a plain function as a coroutine body when the context is empty. The first resume calls
 * block with the receiver and this continuation. The second returns the resumed result, and any
 * further resume raises an error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

@Suppress("UNCHECKED_CAST")
class UndispatchedContinuation(private val receiver: Any?,
    completion: Continuation<*>,
    private val block: Function2<Any?, Continuation<Any?>, Any?>
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
      when (label) {
        0    -> { label = 1
                  result.throwOnFailure()
                  return block(receiver, this) }
        1    -> { label = 2
                  result.throwOnFailure()
                  return result.getOrThrow() }
        else -> error("This coroutine had already completed") }
    }
}
