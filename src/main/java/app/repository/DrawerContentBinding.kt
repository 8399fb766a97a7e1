package app.repository

import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import app.response2.BaseResponse
import z9.SingleFetchResource

/**
 * Sends an order update through ClickRepository.remoteDataSource.
 */
class DrawerContentBinding(
    private val repository: ClickRepository,
    loc: SessionCache,
    remote: SessionRemoteDataSource,
    private val latitude: Double?,
    private val longitude: Double?,
    private val status: Int?,
    private val action: String?,
    private val orderId: String?
) : SingleFetchResource<Any, Nothing, BaseResponse<Any>>(loc, remote) {

    override suspend fun saveCallResult(data: BaseResponse<Any>) =
        data.data

    /**
     * Fields reach updateOrder in the same order they are declared in the constructor.
     */
    override suspend fun fetchRemote() =
        repository.remoteDataSource.updateOrder(latitude, longitude, status, action, orderId)
}
