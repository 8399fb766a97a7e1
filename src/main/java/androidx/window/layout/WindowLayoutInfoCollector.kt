package androidx.window.layout

import android.app.Activity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Registers a layout change callback for [activity] on the tracker's backend and emits every
 * [WindowLayoutInfo] it delivers. Up to 10 values are buffered; older ones are dropped first.
 *
 * The callback is unregistered in the finally block, when collecting ends or fails.
 */
internal suspend fun FlowCollector<WindowLayoutInfo>.collectWindowLayoutInfo(
    tracker: WindowInfoTrackerImpl,
    activity: Activity
) {
    // The buffer is bounded and drops the oldest value, so the callback never suspends while the
    // collector lags. The newest layout is always kept.
    val channel =
        Channel<WindowLayoutInfo>(10, BufferOverflow.DROP_OLDEST)
    val callback = androidx.fragment.app.p(2, channel)
    val executor = y(0)
    // Registration happens before reading the channel, so values that arrive before the loop
    // starts wait in the buffer.
    tracker.b.a(activity, executor, callback)
    try {
        for (info in channel) {
            emit(info)
        }
    } finally {
        tracker.b.b(callback)
    }
}
