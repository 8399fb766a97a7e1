/*
 * Fetches the anyCodInReturn status of one order from the order process remote source and turns
 * the response into a CodInReturnStatus model.
 */
package app.repository

import app.result.ApiResult
import app.remote.getCodReturnStatus
import resource.SingleFetchResource
import app.model.CodInReturnStatus
import app.remote.SessionRemoteDataSource
import app.response.CodInReturnStatusResponse
import app.response2.BaseResponse
import app.storage.SessionCache

internal class BooleanResource(
    val repository: OrderProcessRepository,

    val orderId: String,

    sessionLocalDataSource: SessionCache,
    sessionRemoteDataSource: SessionRemoteDataSource

) : SingleFetchResource<BaseResponse<CodInReturnStatusResponse>, CodInReturnStatus>(sessionLocalDataSource, sessionRemoteDataSource) {

    override suspend fun fetchRemote(): ApiResult<BaseResponse<CodInReturnStatusResponse>> =
        repository.orderProcessRemoteDataSource.getCodReturnStatus(
            orderId
        )

    /**
     * Builds the model only. A null data block and a null flag both give anyCodInReturn = false,
     * so a missing answer reads the same as a negative one.
     */
    override suspend fun saveCallResult(item: BaseResponse<CodInReturnStatusResponse>): CodInReturnStatus =
        CodInReturnStatus(
            anyCodInReturn = item.data?.anyCodInReturn ?: false
        )
}
