/*
 * Sends the cached user email, the sessionId and the second element of the cached configuration
 * value through the auth remote source. It then turns the reply into a Session of token and
 * refresh token and saves it to the session cache.
 */
package app.repository

import resource.SingleFetchResource
import app.result.ApiResult
import app.model.Session
import app.remote.resetPasswordCall
import app.remote.SessionRemoteDataSource
import app.response.SessionResponse
import app.response2.BaseResponse
import app.storage.SessionCache

class CachedLookupResource(
    private val repository: AuthRepository,
    private val sessionId: String,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<BaseResponse<SessionResponse>, Session>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): ApiResult<BaseResponse<SessionResponse>> {
    // Both caches are read when fetchRemote runs. If either holds nothing, the matching argument
    // becomes null through the safe calls instead of throwing.
    val value = repository.configurationLocalDataSource.cached
    val userInfo = repository.userInfoLocalDataSource.cached
    return repository.authRemoteDataSource.getResult {
        repository.authRemoteDataSource.resetPasswordCall(userInfo?.email, sessionId, value?.second)
    }
  }

  override suspend fun saveCallResult(response: BaseResponse<SessionResponse>): Session? {
    return response.data?.run {
      Session(
          token,
          refreshToken
      )
    }.also {
      // save runs even when data is null, so the session cache then receives null.
      // SessionRefreshResource guards its save with a data check.
      repository.sessionLocalDataSource.save(it)
    }
  }
}
