/*
 * Sends a username and password through the auth remote source, converts the returned user record
 * into a UserInfo and saves it in the repository's user info cache before returning it.
 * RegistrationSaveResource uses the same mapping, so a change to UserInfo's constructor affects
 * both. The email cached here is what SessionRefreshResource and CachedLookupResource later send.
 */
package app.repository

import resource.SingleFetchResource
import app.result.ApiResult
import app.model.UserInfo
import app.remote.resetPasswordVerifyCall
import app.util.parseClusters
import app.util.parseStores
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
) : SingleFetchResource<BaseResponse<UserInfoResponse>, UserInfo>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): ApiResult<BaseResponse<UserInfoResponse>> {
    // getResult turns the raw call into the ApiResult that fetchRemote must return.
    return repository.authRemoteDataSource.getResult { repository.authRemoteDataSource.resetPasswordVerifyCall(username, password) }
  }

  /**
   * Null data yields null, and save still runs with that null. Clusters and stores pass through
   * parseClusters and parseStores; other fields are copied positionally, matching UserInfo's constructor
   * order.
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
      repository.userInfoLocalDataSource.save(it)
    }
  }
}
