/*
 * Sends the sessionId with the cached user email and the second element of the cached
 * configuration value, then maps the reply into a Session of token and refresh token. A successful
 * mapping is also written to the session cache together with a true login flag.
 */
package app.repository

import resource.SingleFetchResource
import app.result.ApiResult
import app.model.Session
import app.remote.SessionRemoteDataSource
import app.remote.setPasswordSuspend
import app.response.SessionResponse
import app.response2.BaseResponse
import app.storage.SessionCache

class SessionRefreshResource(
    private val repository: AuthRepository,
    private val sessionId: String,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<BaseResponse<SessionResponse>, Session>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): ApiResult<BaseResponse<SessionResponse>> {
    // The email comes from the user info cache filled by SaveSessionResource or
    // RegistrationSaveResource. If that cache is empty, the email argument becomes null.
    val value = repository.configurationLocalDataSource.cached
    val userInfo = repository.userInfoLocalDataSource.cached
    return repository.authRemoteDataSource.getResult {
        repository.authRemoteDataSource.setPasswordSuspend(userInfo?.email, sessionId, value?.second)
    }
  }

  override suspend fun saveCallResult(response: BaseResponse<SessionResponse>): Session? {
    return response.data?.run {
      Session(
          token,
          refreshToken
      )
    }.also {
      // The session and login state are only stored when the response carries data
      if (response.data != null) {
        // Inside this check, it is non-null, because run returned a Session built from the
        // non-null data.
        repository.sessionLocalDataSource.save(it)
        repository.loginStateLocalDataSource.save(true)
      }
    }
  }
}
