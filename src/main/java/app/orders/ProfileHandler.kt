/*
 * Passes the order-configuration result to a new ProfileCallback. SUCCESS stores the data and
 * ERROR passes the message, while every other status, including LOADING and UNAUTHORIZED, is
 * ignored.
 */
package app.orders

import app.result.ApiResult
import app.result.ApiResult.Status
import deliveryman.indopaket.android.ui.home.home.AllocatingOrderFragment

class ProfileHandler(private val fragment: AllocatingOrderFragment) :
    Function1<ApiResult<Any>, Unit> {
    override fun invoke(result: ApiResult<Any>) {
        val callback = ProfileCallback(fragment)
        when (result.status) {
            Status.SUCCESS -> {
                callback.success(result.data)
            }
            Status.ERROR -> {
                callback.onProfileError(result.message)
            }
            else -> {}
        }
    }
}
