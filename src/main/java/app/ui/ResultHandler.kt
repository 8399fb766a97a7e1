/*
 * A function object that routes a version-check result. SUCCESS passes the data to a
 * VersionCheckCallback built on the activity, UNAUTHORIZED calls onTokenExpired, and every other
 * status is ignored.
 */
package app.ui

import androidx.viewbinding.ViewBinding
import app.model.AppVersion
import app.result.ApiResult
import app.result.ApiResult.Status

class ResultHandler(private val callback: BaseLocationActivity<*>) :
    (ApiResult<AppVersion?>) -> Unit {

    override fun invoke(result: ApiResult<AppVersion?>) {
        // A new callback object is built on each invocation.
        val callbackResponse = VersionCheckCallback(callback)
        when (result.status) {
            Status.ERROR -> {
            }
            Status.SUCCESS -> {
                callbackResponse.success(result.data)
            }
            Status.LOADING -> {
            }
            Status.UNAUTHORIZED -> {
                callbackResponse.onTokenExpired()
            }
            else -> {
            }
        }
    }

}
