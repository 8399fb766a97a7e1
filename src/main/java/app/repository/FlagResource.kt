/*
 * Sends one string value through the order validator remote source and returns the boolean from
 * the reply. A missing value counts as false.
 */
package app.repository

import resource.SingleFetchResource
import app.result.ApiResult
import app.remote.checkIndoGrosirCall
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import app.storage.SessionCache

class FlagResource(
    private val repository: OrderValidatorRepository,
    private val value: String,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<BaseResponse<Boolean>, Boolean>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): ApiResult<BaseResponse<Boolean>> {
    return repository.orderValidatorRemoteDataSource.getResult { repository.orderValidatorRemoteDataSource.checkIndoGrosirCall(value) }
  }

  override suspend fun saveCallResult(response: BaseResponse<Boolean>): Boolean {
    // A null data field maps to false, so an absent answer cannot be told apart from a real false.
    // Null gives false, and true gives true.
    return response.data ?: false
  }
}
