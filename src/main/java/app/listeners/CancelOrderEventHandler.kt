/*
 * Receives each request result, wraps the fragment in a new view callback, and dispatches on the
 * status ordinal: 0 success, 1 error, 2 loading, 3 retry; any other ordinal does nothing.
 */
package app.listeners

import app.result.ApiResult
import deliveryman.indopaket.android.ui.cancel.CancelOrderFragment

class CancelOrderEventHandler(val fragment: CancelOrderFragment) : (ApiResult<Any?>) -> Unit {
    override fun invoke(result: ApiResult<Any?>) {
        val viewCallback = CancelOrderViewCallback(fragment)
        // Dispatch on the declaration order of the result status
        when (result.status.ordinal) {
            0 -> viewCallback.success(result.data)
            1 -> viewCallback.showError(result.message)
            2 -> viewCallback.showLoading()
            3 -> viewCallback.showRetry()
        }
    }
}
