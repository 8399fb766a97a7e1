package app.repository

import app.model.OrderConfig
import app.model.OrderConfigs
import app.remote.OrderConfigSuspend
import app.remote.SessionRemoteDataSource
import app.response.OrderConfigsResponse
import app.response2.BaseResponse
import app.storage.SessionCache
import resource.NetworkBoundResource

/**
 * Order configuration set, cached in database.orderConfigLocal.
 */
internal class ProfileNetworkBoundResource(
    private val database: AppDatabase,
    sessionLocalDataSource: SessionCache,
    sessionRemoteDataSource: SessionRemoteDataSource
) : NetworkBoundResource<OrderConfigs, BaseResponse<OrderConfigsResponse>>(sessionLocalDataSource, sessionRemoteDataSource) {

    private val fetchWhenEmpty = true

    override suspend fun createCall(): BaseResponse<OrderConfigsResponse>? {

        return database.orderConfigRemote.getResult(OrderConfigSuspend(database.orderConfigRemote))
    }

    override fun loadFromDB(): OrderConfigs? {
        return database.orderConfigLocal.cached
    }

    override suspend fun saveCallResult(item: BaseResponse<OrderConfigsResponse>) {

        val results =  item.data
        if (results != null) {
            // Saved whenever data is present. configurations stays null when the response has no
            // list.
            database.orderConfigLocal.save( OrderConfigs(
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
        // fetchWhenEmpty is true, so this is always true and the network is asked even when a
        // cached set exists.
        return data == null || fetchWhenEmpty
    }
}
