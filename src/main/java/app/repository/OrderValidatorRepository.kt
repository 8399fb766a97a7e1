/*
 * Implements TokenApi by wrapping FlagResource. fetchToken passes its value and the session cache
 * and remote source, then returns the resource's flow of boolean results.
 * orderValidatorRemoteDataSource is public because FlagResource calls it through this reference.
 */
package app.repository

import app.result.ApiResult
import api.TokenApi
import app.remote.OrderValidatorRemoteDataSource
import app.remote.SessionRemoteDataSource
import app.storage.SessionCache
import kotlinx.coroutines.flow.Flow

class OrderValidatorRepository(
    private val sessionLocalDataSource: SessionCache,
    private val sessionRemoteDataSource: SessionRemoteDataSource,
    val orderValidatorRemoteDataSource: OrderValidatorRemoteDataSource
) : TokenApi {

  override fun fetchToken(value: String): Flow<ApiResult<Boolean>> {
    return FlagResource(
        this@OrderValidatorRepository,
        value,
        sessionLocalDataSource, sessionRemoteDataSource
    ).asFlow()
  }
}
