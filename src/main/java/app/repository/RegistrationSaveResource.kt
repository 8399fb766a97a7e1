package app.repository

import app.model.UserInfo
import app.remote.SessionRemoteDataSource
import app.remote.VerifySuspend
import app.response.UserInfoResponse
import app.response2.BaseResponse
import app.storage.SessionCache

class RegistrationSaveResource(
    private val repository: RegistrationRepository,
    private val name: String,
    private val phone: String,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<UserInfo, UserInfoResponse>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): BaseResponse<out UserInfoResponse> {
    return repository.registrationRemoteDataSource.execute(
        VerifySuspend(name, phone)
    )
  }

  /**
   * Null data yields null, and save still runs with that null. Fields are copied positionally into
   * UserInfo, with clusters and stores converted through toClusters and toStores.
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
