/*
 * Makes one registration call through the SingleFetchResource base and keeps nothing from the
 * reply. The request is built from cached user info, the cached configuration holder and the
 * categoryId given to the constructor.
 */
package app.repository

import app.remote.registrationFcmCall
import app.result.ApiResult
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import app.storage.SessionCache
import resource.SingleFetchResource

internal class NotificationCountResource(
    private val repository: NotificationRepositoryImpl,
    private val  categoryId: String,
    sessionLocalDataSource: SessionCache,
    sessionRemoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<BaseResponse<Boolean>, Any>(sessionLocalDataSource, sessionRemoteDataSource) {

    override suspend fun fetchRemote(): ApiResult<BaseResponse<Boolean>> {

        // Both caches may be empty, and then userInfoId and the token argument are sent as null
        // instead of stopping the call.
        val userInfo = repository.userInfoLocalDataSource.cached
        val fcmToken = repository.configurationLocalDataSource.cached
        val userInfoId = userInfo?.id?.toLong()
        return repository.notificationRemoteDataSource.getResult {
            // The second argument is the second slot of the configuration holder, the same slot
            // that setUserId fills in ConfigurationRepositoryImpl.
            repository.notificationRemoteDataSource.registrationFcmCall(
                    userInfoId,
                    fcmToken?.second,
                    categoryId
                )
            }
    }

    /**
     * Returns null, so nothing from the response is stored.
     */
    override suspend fun saveCallResult(item: BaseResponse<Boolean>) :Any? {

           return null
    }
}
