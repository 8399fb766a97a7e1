/*
 * Sends an edit of the user's name and phone through UserInfoRepository's remote source as a
 * single fetch.
 */
package app.repository

import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import app.remote.editUserInfo
import resource.SingleFetchResource

class DetailFetcher(
      private val repository: UserInfoRepository,
      private val name: String?,
      private val phone: String?,
      loc: SessionCache,
      remote: SessionRemoteDataSource
) : SingleFetchResource<BaseResponse<Any>, Any>(loc, remote) {

   /**
    * Unlike the clock-in/out fetchers, this returns the whole response, not only its data field.
    */
   override suspend fun saveCallResult(data: BaseResponse<Any>) =
      data

   override suspend fun fetchRemote() =
      repository.userInfoRemoteDataSource.getResult {
         repository.userInfoRemoteDataSource.editUserInfo(name, phone)
      }
}
