/*
 * Sends each API result to a new InReturnOrderCallback for the same fragment by status. Success
 * passes the data and error passes the message. Loading and unauthorized call their view updates,
 * and any other status does nothing.
 */
package app.inreturn

import app.result.ApiResult
import app.result.ApiResult.Status
import deliveryman.indopaket.android.ui.inreturn.InReturnOrderFragment

/**
 * Passes each result to an [InReturnOrderCallback] according to its status.
 *
 */
class InReturnOrderResultHandler
constructor(private val fragment: InReturnOrderFragment) : (ApiResult<*>) -> Unit {
    override fun invoke(result: ApiResult<*>) {
        val callback = InReturnOrderCallback(fragment)
        when (result.status) {
            Status.SUCCESS -> callback.success(result.data)
            Status.ERROR -> callback.showError(result.message)
            Status.LOADING -> callback.showContent()
            Status.UNAUTHORIZED -> callback.showSessionExpired()
            else -> {}
        }
    }
}
