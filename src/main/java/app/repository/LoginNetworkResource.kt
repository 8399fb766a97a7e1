/*
 * Logs in with email, password and device token through the single-fetch resource and keeps the
 * session on success. fetchRemote reads the cached configuration's second value and sends it with
 * the credentials as the Firebase token. saveCallResult builds a Session from the returned token
 * and refresh token. It saves that Session to the session store and marks the login state true.
 */
package app.repository

import app.model.Session
import app.response.SessionResponse
import app.response2.BaseResponse
import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import app.remote.loginSuspend
import app.result.ApiResult
import resource.SingleFetchResource

class LoginNetworkResource (
    val sessionRepository : SessionRepository,
    val email: String,
    val password: String,
    val deviceToken: String,
    localData: SessionCache,
    remoteData: SessionRemoteDataSource
): SingleFetchResource<BaseResponse<SessionResponse>, Session>(localData, remoteData) {

    override suspend fun saveCallResult(item: BaseResponse<SessionResponse>): Session? {
        val session = item.data?.let { Session(it.token, it.refreshToken) }
        // With no data nothing is saved and null is returned, so the stored login state keeps its
        // previous value.
        if (item.data!=null) {
            sessionRepository.sessionLocalDataSource.save(session)
            sessionRepository.loginStateLocalDataSource.save(true)
        }
        return session
    }

    override suspend fun fetchRemote(): ApiResult<BaseResponse<SessionResponse>> {
        // If no configuration is cached, a null Firebase token is sent instead of the call
        // failing.
        val firebaseToken = sessionRepository.configurationLocalDataSource.cached?.second
        return sessionRepository.sessionRemoteDataSource.getResult {
            sessionRepository.sessionRemoteDataSource.loginSuspend(
                email,
                password,
                firebaseToken,
                deviceToken
            )
        }
    }

}
