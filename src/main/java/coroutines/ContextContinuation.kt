/*
 * Runs a plain function as a coroutine body under a non-empty context. invokeSuspend is a two-step
 * state machine. The first resume runs block with the receiver and this continuation. The second
 * returns the resumed result. Any later resume raises an error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
class ContextContinuation(completion: Continuation<*>,
    context: CoroutineContext,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Any?
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    private var label = 0

    protected override final fun invokeSuspend(result: Result<Any?>): Any? {
      when (label) {
        // The label is advanced before block runs, so a suspension inside it resumes into the
        // second step.
        0    -> { label = 1
                  result.throwOnFailure()
                  return block(receiver, this) }
        1    -> { label = 2
                  result.throwOnFailure()
                  return result.getOrThrow() }
        else -> error("This coroutine had already completed") }
    }
}
