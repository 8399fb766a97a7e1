package app.repository

import app.model.Session
import app.remote.ResetPasswordCall
import app.remote.SessionRemoteDataSource
import app.response.SessionResponse
import app.response2.BaseResponse
import app.storage.SessionCache

class CachedLookupResource(
    private val repository: AuthRepository,
    private val sessionId: String,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<Session, SessionResponse>(localDataSource, remoteDataSource) {

  /**
   * Both caches are read at call time. If either is empty, a null email or second value is sent
   * rather than failing.
   */
  override suspend fun fetchRemote(): BaseResponse<out SessionResponse> {
    val value = repository.configurationLocalDataSource.cached
    val userInfo = repository.userInfoLocalDataSource.cached
    return repository.authRemoteDataSource.execute(
        ResetPasswordCall(userInfo?.email, sessionId, value?.second)
    )
  }

  /**
   * save runs even when the response has no data, so it is then called with null.
   */
  override suspend fun saveCallResult(response: BaseResponse<out SessionResponse>): Session? {
    return response.data?.run {
      Session(
          token,
          refreshToken
      )
    }.also {
      repository.sessionLocalDataSource.save(it)
    }
  }
}
