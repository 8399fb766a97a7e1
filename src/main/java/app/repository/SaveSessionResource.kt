package app.repository

import app.model.UserInfo
import app.remote.ResetPasswordVerifyCall
import app.remote.SessionRemoteDataSource
import app.response.UserInfoResponse
import app.response2.BaseResponse
import app.storage.SessionCache

class SaveSessionResource(
    private val repository: AuthRepository,
    private val username: String,
    private val password: String,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<UserInfo, UserInfoResponse>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): BaseResponse<out UserInfoResponse> {
    return repository.authRemoteDataSource.execute(ResetPasswordVerifyCall(username, password))
  }

  /**
   * Null data yields null, and save still runs with that null. Clusters and stores pass through
   * toClusters and toStores; other fields are copied positionally, matching UserInfo's constructor
   * order.
   */
  override suspend fun saveCallResult(response: BaseResponse<out UserInfoResponse>): UserInfo? {
    return response.data?.run {
      UserInfo(
          id,
          nik,
          email,
          name,
          clusters.toClusters(),
          employmentType,
          phone,
          vehicleType,
          stores.toStores(),
          imageProfile,
          licensePlate
      )
    }.also {
      repository.userInfoLocalDataSource.save(it)
    }
  }
}
