package galtador

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.getBufferAt

// Int shared flow whose state value is its last replayed element
class IntSharedState(i: Int) : SharedFlowImpl<Int>(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST), StateFlow<Int> {
    init {
        // Seeds the replay buffer, so value always has an element to read.
        tryEmit(i)
    }

    override val value: Int
        get() = synchronized(this) {
            // The replayIndex terms cancel: index head + bufferSize - 1 is the newest element.
            buffer!!.getBufferAt(replayIndex + (head + bufferSize - replayIndex).toInt() - 1) as Int
        }
}
