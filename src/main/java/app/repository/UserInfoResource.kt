/*
 * Keeps the signed-in user's profile in the user info local cache. createCall asks the remote
 * source for the profile, and loadFromDB reads the cache. saveCallResult copies the response
 * fields into a UserInfo, running clusters and stores through parseClusters and parseStores, then
 * saves it.
 */
package app.repository

import app.result.ApiResult
import resource.NetworkBoundResource
import app.model.UserInfo
import app.remote.SessionRemoteDataSource
import app.response.UserInfoResponse
import app.response2.BaseResponse
import app.storage.SessionCache
import app.util.parseClusters
import app.util.parseStores

internal class UserInfoResource(
    val repository: UserInfoRepository,

    sessionLocalDataSource: SessionCache,
    sessionRemoteDataSource: SessionRemoteDataSource

) : NetworkBoundResource<UserInfo?, BaseResponse<UserInfoResponse>>(sessionLocalDataSource, sessionRemoteDataSource) {

    /**
     * Fixed at true, so shouldFetch returns true whatever the cache holds.
     */
    private val alwaysFetch = true

    override suspend fun createCall(): ApiResult<BaseResponse<UserInfoResponse>> =
        repository.userInfoRemoteDataSource.getUserInfo()

    override fun loadFromDB(): UserInfo? =
        repository.userInfoLocalDataSource.cached

    override suspend fun saveCallResult(item: BaseResponse<UserInfoResponse>) {
        // A response with no data leaves the cached profile as it was.
        if (item.data != null) {

            // The data block is non-null here, so this let always yields a UserInfo.
            val entity = item.data?.let {
                UserInfo(
                    id = it.id,
                    nik = it.nik,
                    email = it.email,
                    name = it.name,
                    clusters = it.clusters.parseClusters(),
                    employmentType = it.employmentType,
                    phone = it.phone,
                    vehicleType = it.vehicleType,
                    stores = it.stores.parseStores(),
                    imageProfile = it.imageProfile,
                    licensePlate = it.licensePlate
                )
            }

            repository.userInfoLocalDataSource.save(entity)
        }
    }

    override fun shouldFetch(data: UserInfo?): Boolean {
        // Example: a cached UserInfo still gives true through alwaysFetch, and null gives true
        // through the first term.
        return data == null || alwaysFetch
    }
}
