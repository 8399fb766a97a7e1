/*
 * Sends a name and phone through the registration remote source, turns the returned user record
 * into a UserInfo and stores it in the repository's user info cache. fetchRemote and
 * saveCallResult share only the repository reference. The mapped UserInfo is both saved and
 * returned, and SaveSessionResource uses the same mapping, so a change to UserInfo's constructor
 * affects both.
 */
package app.repository

import resource.SingleFetchResource
import app.result.ApiResult
import app.model.UserInfo
import app.remote.SessionRemoteDataSource
import app.remote.verifySuspend
import app.util.parseClusters
import app.util.parseStores
import app.response.UserInfoResponse
import app.response2.BaseResponse
import app.storage.SessionCache

class RegistrationSaveResource(
    private val repository: RegistrationRepository,
    private val name: String,
    private val phone: String,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<BaseResponse<UserInfoResponse>, UserInfo>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): ApiResult<BaseResponse<UserInfoResponse>> {
    return repository.registrationRemoteDataSource.getResult {
        // getResult turns the raw suspend call into the ApiResult that fetchRemote must return.
        repository.registrationRemoteDataSource.verifySuspend(name, phone)
    }
  }

  /**
   * Null data yields null, and save still runs with that null. Fields are copied positionally into
   * UserInfo, with clusters and stores converted through parseClusters and parseStores.
   */
  override suspend fun saveCallResult(response: BaseResponse<UserInfoResponse>): UserInfo? {
    return response.data?.run {
      UserInfo(
          id,
          nik,
          email,
          name,
          clusters.parseClusters(),
          employmentType,
          phone,
          vehicleType,
          stores.parseStores(),
          imageProfile,
          licensePlate
      )
    }.also {
      // The cache receives the same object that is returned. This is the cache that
      // SessionRefreshResource and CachedLookupResource later read the email from.
      repository.userInfoLocalDataSource.save(it)
    }
  }
}
