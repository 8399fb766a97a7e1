package galtador

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

// FlowCollector that emits to the downstream collector undispatched in the given context
class UndispatchedContextCollector<T>(
    downstream: FlowCollector<T>,
    val context: CoroutineContext
) : FlowCollector<T> {
    // Thread context elements of the context, computed once
    val threadContextState = threadContextElements(context)
    /**
     * Built once, so every emit reuses the same lambda.
     */
    val emitRef: suspend (T) -> Unit = { downstream.emit(it) }

    override suspend fun emit(tags: T) {
        // Runs downstream in context on the current thread, with the precomputed thread-context
        // state.
        withContextUndispatched(context, tags, threadContextState, emitRef)
    }
}
