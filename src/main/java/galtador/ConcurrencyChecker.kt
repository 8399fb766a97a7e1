/*
 * Fold step applied to an emission's coroutine context, counting elements that match the
 * collecting context by key and identity. The Job is matched by walking up from the emitter's job
 * through scope coroutines, and reaching any other job fails the check. For example, emitting
 * inside withContext under the collector's job counts, while emitting from a launched child throws
 * IllegalStateException.
 */
package galtador

import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.CoroutineContext

// Concurrent access checker upstream-flow -> downstream-collector
class ConcurrencyChecker(
    val collectorState: SafeCollector<*>
) : Function2<Int, CoroutineContext.Element, Int> {

    override fun invoke(count: Int, elem: CoroutineContext.Element): Int {
        var count = count
        val collectorElement = collectorState.context[elem.key]
        if (elem.key === Job) {
            val ourJob = collectorElement as Job?
            var collectJob: Job? = elem as Job
            // Walk up through scope coroutines until the collector's job or another job is reached
            while (true) {
                if (collectJob == null || collectJob === ourJob || collectJob !is ScopeCoroutine<*>) break
                collectJob = collectJob.parentHandle?.parent
            }
            check(collectJob === ourJob) {
                "Flow invariant is violated:\n" +
                        "\t\tEmission from another coroutine is detected.\n" +
                        "\t\tChild of $collectJob, expected child of $ourJob.\n" +
                        "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                        "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
            }
            // A collector context without a Job adds nothing for this element.
            if (ourJob != null) count++
            return count
        }
        // Any non-identical element returns Int.MIN_VALUE, a sentinel that keeps the running total
        // far below any real count.
        return if (elem !== collectorElement) Int.MIN_VALUE else count + 1
    }
}
