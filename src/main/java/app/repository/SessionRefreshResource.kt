package app.repository

import app.model.Session
import app.remote.SessionRemoteDataSource
import app.remote.SetPasswordSuspend
import app.response.SessionResponse
import app.response2.BaseResponse
import app.storage.SessionCache

class SessionRefreshResource(
    private val repository: AuthRepository,
    private val sessionId: String,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<Session, SessionResponse>(localDataSource, remoteDataSource) {

  /**
   * A missing cached configuration or user info sends null for the email or second value instead
   * of failing.
   */
  override suspend fun fetchRemote(): BaseResponse<out SessionResponse> {
    val value = repository.configurationLocalDataSource.cached
    val userInfo = repository.userInfoLocalDataSource.cached
    return repository.authRemoteDataSource.execute(
        SetPasswordSuspend(userInfo?.email, sessionId, value?.second)
    )
  }

  override suspend fun saveCallResult(response: BaseResponse<out SessionResponse>): Session? {
    return response.data?.run {
      Session(
          token,
          refreshToken
      )
    }.also {
      // The session and login state are only stored when the response carries data
      if (response.data != null) {
        // The session is saved before the login flag is set, so within this method the flag turns
        // true only after the tokens are stored.
        repository.sessionLocalDataSource.save(it)
        repository.loginStateLocalDataSource.save(true)
      }
    }
  }
}
