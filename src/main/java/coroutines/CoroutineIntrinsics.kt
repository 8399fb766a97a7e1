/*
 * Turns a function of receiver and continuation into a continuation that has not been intercepted
 * yet. Compiled suspend lambdas build themselves through create. Any other function is wrapped in
 * a two-step continuation chosen by the completion's context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
fun Function2<*, *, *>.createCoroutineUnintercepted(receiver: Any?,
    completion: Continuation<*>
): Continuation<*> =
  if (this is BaseContinuationImpl) create(receiver, completion)
  else {
    val context = completion.context
    // With EmptyCoroutineContext the restricted, context-free continuation is used; any other
    // context needs ContextContinuation, which carries that context.
    if (context === EmptyCoroutineContext) UndispatchedContinuation(receiver, completion, this as Function2<Any?, Continuation<Any?>, Any?>)
    else ContextContinuation(completion, context, this as Function2<Any?, Continuation<Any?>, Any?>, receiver) }

/**
 * Intercept continuation with [ContinuationInterceptor].
 */
val Continuation<*>.intercepted: Continuation<*>
    get() = (this as? ContinuationImpl)?.intercepted() ?: this
