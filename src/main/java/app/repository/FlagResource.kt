package app.repository

import app.remote.ValidateOrderCall
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import app.storage.SessionCache

class FlagResource(
    private val repository: OrderValidatorRepository,
    private val value: String,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<Boolean, Boolean>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): BaseResponse<out Boolean> {
    return repository.orderValidatorRemoteDataSource.execute(ValidateOrderCall(value))
  }

  /**
   * A response without data yields false, so a missing body reads the same as a negative
   * validation result.
   */
  override suspend fun saveCallResult(response: BaseResponse<out Boolean>): Boolean {
    return response.data ?: false
  }
}
