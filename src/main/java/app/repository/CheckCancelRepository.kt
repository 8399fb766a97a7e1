/*
 * Checks a code's cancel status and reports whether its PIN is valid, as a flow of ApiResult
 * states. uploadImage starts checkCancelStatus with the retry flag off. The flow emits loading,
 * calls the remote check and maps a successful body to CheckCancel. On a network error it
 * refreshes the session with the cached refresh token, saves the new tokens to the session cache
 * and re-enters itself with the flag on. A second network error therefore ends with empty instead
 * of looping. Any other failure emits an error carrying the remote message.
 */
package app.repository

import app.model.CheckCancel
import app.remote.OrderProcessRemoteDataSource
import app.remote.SessionRemoteDataSource
import app.remote.checkCancelStatus
import app.remote.refreshTokenSuspend
import app.storage.SessionCache
import api.ImageUploadApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.result.ApiResult

class CheckCancelRepository(
    private val remoteDataSource: OrderProcessRemoteDataSource,
    private val sessionRemoteDataSource: SessionRemoteDataSource,
    private val userLocalDataSource: SessionCache
): ImageUploadApi {

    override fun uploadImage(code: String): Flow<ApiResult<CheckCancel>> {
        return checkCancelStatus(code, false)
    }

    /**
     * mediumRetry is true only on the call made after a token refresh, and it blocks any further
     * refresh.
     */
    private fun checkCancelStatus(code: String, mediumRetry: Boolean): Flow<ApiResult<CheckCancel>> = flow {
        emit(ApiResult.loading())
        val remote = remoteDataSource.getResult {
            remoteDataSource.checkCancelStatus(code)
        }
        if (remote.status == ApiResult.Status.SUCCESS) {
            // A transport success still becomes an error when the body's isSuccess is not true. A
            // successful body with no pinValid becomes CheckCancel(false).
            if (remote.data?.isSuccess==true) {
                val model = CheckCancel(remote.data.data?.pinValid ?: false)
                emit(ApiResult.success(model))
            } else {
                emit(ApiResult.error(errorMessage = remote.message))
            }
        } else if (remote.status==ApiResult.Status.NETWORK_ERROR) {
            if (!mediumRetry) {
                val cached = userLocalDataSource.cached
                if (cached?.refreshToken == null) {
                    emit(ApiResult.empty())
                } else {
                    // Refresh the session once, then retry the check with the new token
                    val refreshToken = cached.refreshToken!!
                    val newToken = sessionRemoteDataSource.getResult {
                        sessionRemoteDataSource.refreshTokenSuspend(refreshToken)
                    }
                    if (newToken.status == ApiResult.Status.SUCCESS) {
                        // A refresh response is accepted only when isSuccess is true and the
                        // refresh token is non-null. The access token is copied as given.
                        if (newToken.data?.isSuccess==true && newToken.data.data?.refreshToken!=null) {
                            cached.token = newToken.data.data.token
                            cached.refreshToken = newToken.data.data.refreshToken
                            userLocalDataSource.save(cached)
                            // emitAll forwards the retry's own loading emission and its result
                            // into this flow, so collectors see loading twice on this path.
                            emitAll(checkCancelStatus(code, true))
                        } else {
                            emit(ApiResult.empty())
                        }
                    } else {
                        emit(ApiResult.empty())
                    }
                }
            } else {
                emit(ApiResult.empty())
            }
        } else {
            emit(ApiResult.error(errorMessage = remote.message))
        }
    }

}
