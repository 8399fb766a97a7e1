/*
 * Forwards each emitted value into a channel, suspending emit while send suspends.
 */
package galtador

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class CollectorAdapter<T>(
    val delegate: SendChannel<T>
) : FlowCollector<T> {
    override suspend fun emit(any: T) {
        delegate.send(any)
    }
}
