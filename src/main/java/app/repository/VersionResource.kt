/*
 * Fetches the latest app version and force-update flag, reading the version local cache and
 * calling the version remote source. A response with data is mapped to an AppVersion and saved.
 */
package app.repository

import app.result.ApiResult
import resource.NetworkBoundResource
import app.model.AppVersion
import app.response.VersionResponse
import app.response2.BaseResponse
import app.storage.SessionCache
import app.remote.SessionRemoteDataSource

internal class VersionResource(
    val repository: SessionRepositoryImpl,

    sessionLocalDataSource: SessionCache,
    sessionRemoteDataSource: SessionRemoteDataSource

) : NetworkBoundResource<AppVersion?, BaseResponse<VersionResponse>>(sessionLocalDataSource, sessionRemoteDataSource) {

    override suspend fun createCall(): ApiResult<BaseResponse<VersionResponse>> =
        repository.versionRemoteDataSource.getVersion()

    override fun loadFromDB(): AppVersion? =
        repository.versionLocalDataSource.cached

    override suspend fun saveCallResult(item: BaseResponse<VersionResponse>) {
        // No data means nothing is saved, and the cached AppVersion stays.
        if (item.data != null) {

            val entity = item.data?.let {
                AppVersion(
                    version = it.version?: "0.0.0",
                    forceUpdate = it.forceUpdate
                )
            }

            repository.versionLocalDataSource.save(entity)
        }
    }

    /**
     * Returns true for any cached value, including null, so this check never skips the fetch.
     */
    override fun shouldFetch(data: AppVersion?) =
        true
}
