/*
 * Loads the cancel reasons for an order. It reads the cached Reason list from the cancel reason
 * local source and calls that source's remote list endpoint with the order id, order code, pin
 * method code and cancel flag. Each response item is mapped field by field to a Reason, and the
 * list is saved to the local cache.
 */
package app.repository

import resource.NetworkBoundResource
import app.model.Reason
import app.remote.SessionRemoteDataSource
import app.remote.cancelReasonListSuspend
import app.response.ReasonResponse
import app.response2.BaseUnpagedContentResponse
import app.result.ApiResult
import app.storage.SessionCache

internal class ItemListResource(
    val repository: OrderDataRepository,

    val orderId: String?,
    val orderCode: String?,
    val pinMethodCode: String?,
    val cancelDriverOrderFlag: Boolean,

    sessionLocalDataSource: SessionCache,
    sessionRemoteDataSource: SessionRemoteDataSource

) : NetworkBoundResource<List<Reason>?, BaseUnpagedContentResponse<List<ReasonResponse>>>(sessionLocalDataSource, sessionRemoteDataSource) {

    /**
     * Fixed at true, which makes shouldFetch return true for every input.
     */
    private val alwaysFetch = true

    override suspend fun createCall(): ApiResult<BaseUnpagedContentResponse<List<ReasonResponse>>> =
        repository.cancelReasonRemoteDataSource.getResult {
            repository.cancelReasonRemoteDataSource.cancelReasonListSuspend(
                orderId,
                orderCode,
                pinMethodCode,
                cancelDriverOrderFlag
            )
        }

    override fun loadFromDB(): List<Reason>? =
        repository.cancelReasonLocalDataSource.cached

    override suspend fun saveCallResult(item: BaseUnpagedContentResponse<List<ReasonResponse>>) {
        // A null data block or a null content list leaves the cache untouched. An empty content
        // list maps to an empty list and is still saved.
        if (item.data != null) {
            val data = item.data?.content?.map {
                Reason(
                    id = it.id,
                    code = it.code,
                    description = it.description,
                    pinType = it.pinType,
                    pinTypeDescription = it.pinTypeDescription
                )
            }
            data?.let {
                (repository.cancelReasonLocalDataSource.save(it))
            }
        }
    }

    override fun shouldFetch(data: List<Reason>?): Boolean {
        // Example: null or an empty list gives true through the first term, and a list of three
        // reasons gives true through alwaysFetch. So every case gives true.
        return data.isNullOrEmpty() || (!data.isNullOrEmpty() && alwaysFetch)
    }
}
