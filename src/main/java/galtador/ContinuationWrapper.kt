/*
 * Lets a suspended call resume under a different reported context: resumption goes straight to the
 * delegate, while a stack walk gets no element from this wrapper and continues at the delegate's
 * frame, if it has one.
 */
package galtador

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import java.lang.StackTraceElement

/**
 * Continuation that resumes [delegate] while reporting the given [context]
 */
class ContinuationWrapper<T>(
    val delegate: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T>, CoroutineStackFrame {

    override fun resumeWith(result: Result<T>) {
        delegate.resumeWith(result)
    }

    override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame
    override fun getStackTraceElement(): StackTraceElement? = null
}
