package app.repository

import api.ProfileDataApi
import app.remote.OrderProcessRemoteDataSource
import app.remote.SessionRemoteDataSource
import app.storage.SessionCache

class OrderProcessRepository(
    val sessionRemoteDataSource: SessionRemoteDataSource,
    val sessionLocalDataSource: SessionCache,
    val orderProcessRemoteDataSource: OrderProcessRemoteDataSource
) : ProfileDataApi {

    /**
     * Emits the COD-in-return status for orderId through BooleanResource. Each call creates a new
     * resource and flow.
     */
    override fun fetchProfileData(orderId: String) =
        BooleanResource(this, orderId, sessionLocalDataSource, sessionRemoteDataSource)
            .let {
                it.asFlow()
            }

}
