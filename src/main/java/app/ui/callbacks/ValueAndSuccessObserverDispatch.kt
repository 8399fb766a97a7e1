package app.ui.callbacks

import androidx.lifecycle.Observer

/**
 * Observer group: every case hands each observed value to its handler, a function of one
 * argument. The case number only tells the observing sites apart.
 */
class ValueAndSuccessObserverDispatch(val caseId: Int, val handler: Function1<*, *>) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (handler as (Any?) -> Any?).invoke(value)
    }
}
