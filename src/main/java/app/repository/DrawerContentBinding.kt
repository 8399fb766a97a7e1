/*
 * Asks ClickRepository's order-process remote source to validate the driver's location for an
 * order, passing latitude, longitude, status, action and order id in that order. Only the
 * response's data field is returned.
 */
package app.repository

import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import app.remote.validateDriverLocationCall
import resource.SingleFetchResource

class DrawerContentBinding(
    private val repository: ClickRepository,
    loc: SessionCache,
    remote: SessionRemoteDataSource,
    private val latitude: Double?,
    private val longitude: Double?,
    private val status: Int?,
    private val action: String,
    private val orderId: String
) : SingleFetchResource<BaseResponse<Any>, Any>(loc, remote) {

    override suspend fun saveCallResult(data: BaseResponse<Any>) =
        data.data

    override suspend fun fetchRemote() =
        repository.remoteDataSource.getResult {
            repository.remoteDataSource.validateDriverLocationCall(latitude, longitude, status, action, orderId)
        }
}
