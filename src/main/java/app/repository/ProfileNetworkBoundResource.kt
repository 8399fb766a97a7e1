/*
 * Loads order configuration through the NetworkBoundResource base and caches it as one
 * OrderConfigs object. saveCallResult copies each keyId and value pair from the response into an
 * OrderConfig. Unlike the list resources, the cached value is a single object, and shouldFetch
 * checks only whether it is null.
 */
package app.repository

import app.model.OrderConfig
import app.model.OrderConfigs
import app.remote.orderConfigSuspend
import app.remote.SessionRemoteDataSource
import app.response.OrderConfigsResponse
import app.response2.BaseResponse
import app.result.ApiResult
import app.storage.SessionCache
import resource.NetworkBoundResource

/**
 * Order configuration set, cached in repository.orderConfigLocalDataSource.
 */
internal class ProfileNetworkBoundResource(
    private val repository: OrderDataRepository,
    sessionLocalDataSource: SessionCache,
    sessionRemoteDataSource: SessionRemoteDataSource
) : NetworkBoundResource<OrderConfigs, BaseResponse<OrderConfigsResponse>>(sessionLocalDataSource, sessionRemoteDataSource) {

    /**
     * Fixed at true, so shouldFetch returns true for every cached value.
     */
    private val fetchWhenEmpty = true

    override suspend fun createCall(): ApiResult<BaseResponse<OrderConfigsResponse>> {

        return repository.orderConfigRemoteDataSource.getResult { repository.orderConfigRemoteDataSource.orderConfigSuspend() }
    }

    override fun loadFromDB(): OrderConfigs? {
        return repository.orderConfigLocalDataSource.cached
    }

    override suspend fun saveCallResult(item: BaseResponse<OrderConfigsResponse>) {

        val results =  item.data
        // Only missing data skips the save. A null configurations list still saves an OrderConfigs
        // whose configurations are null.
        if (results != null) {
            repository.orderConfigLocalDataSource.save( OrderConfigs(
             configurations =   item.data?.configurations?.map {
                 OrderConfig(
                     keyId = it.keyId,
                     value =  it.value
                 )
             }
            ))
        }

    }

    override fun shouldFetch(data: OrderConfigs?): Boolean {
        // Traced: null gives true, and any cached object gives false || true, which is true, so
        // the cache never stops a fetch.
        return data == null || fetchWhenEmpty
    }
}
