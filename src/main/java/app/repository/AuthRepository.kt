/*
 * Implements ProfileApi by building a new resource object on each call and returning its asFlow()
 * stream of ApiResult values. Each resource receives this repository so it can reach the auth
 * remote source and the local caches. It also receives the session cache and session remote
 * source, which go to its base class. The repository keeps no state of its own between calls.
 */
package app.repository

import api.ProfileApi
import app.model.Session
import app.result.ApiResult
import app.model.UserInfo
import app.model.Verification
import app.remote.AuthRemoteDataSource
import app.remote.SessionRemoteDataSource
import app.storage.ConfigurationLocalDataSource
import app.storage.DraftStorage
import app.storage.SessionCache
import app.storage.UserInfoCache
import kotlinx.coroutines.flow.Flow

/**
 * Every dependency except sessionRemoteDataSource is public because the resource classes read them
 * through their repository reference. For example, SessionRefreshResource reads
 * configurationLocalDataSource and userInfoLocalDataSource before it sends its request.
 */
class AuthRepository(
    private val sessionRemoteDataSource: SessionRemoteDataSource,
    val sessionLocalDataSource: SessionCache,
    val authRemoteDataSource: AuthRemoteDataSource,
    val configurationLocalDataSource: ConfigurationLocalDataSource,
    val loginStateLocalDataSource: DraftStorage,
    val userInfoLocalDataSource: UserInfoCache
) : ProfileApi {

  override fun fetchProfile(token: String): Flow<ApiResult<Verification?>> {
    return AuthResource(this, token, sessionLocalDataSource, sessionRemoteDataSource).asFlow()
  }

  override fun fetchHistory(sessionId: String): Flow<ApiResult<Session?>> {
    return SessionRefreshResource(
        this, sessionId,
        sessionLocalDataSource, sessionRemoteDataSource
    ).asFlow()
  }

  override fun submitReview(orderId: String, pId: String, orderStatus: String?): Flow<ApiResult<Unit>> {
    return ActionResource(
        this, orderId, pId, orderStatus,
        sessionLocalDataSource, sessionRemoteDataSource
    ).asFlow()
  }

  override fun deleteItem(sessionId: String): Flow<ApiResult<Session?>> {
    return CachedLookupResource(
        this, sessionId,
        sessionLocalDataSource, sessionRemoteDataSource
    ).asFlow()
  }

  /**
   * SaveSessionResource sends these credentials and stores the returned user info in
   * userInfoLocalDataSource. That is the cache the session resources later read the email from.
   */
  override fun updatePassword(username: String, password: String): Flow<ApiResult<UserInfo?>> {
    return SaveSessionResource(
        this, username, password,
        sessionLocalDataSource, sessionRemoteDataSource
    ).asFlow()
  }
}
