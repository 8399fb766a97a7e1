/*
 * Sends a list of ids through ClickRepository's remoteDataSource and converts the reply into a
 * BookOrder holding taken and valid orders. Nothing is cached.
 */
package app.repository

import resource.SingleFetchResource
import app.result.ApiResult
import app.model.BookOrder
import app.remote.bookOrderListSuspend
import app.remote.SessionRemoteDataSource
import app.response.BookOrderResponse
import app.response2.BaseResponse
import app.storage.SessionCache

class ListCacheResource(
    private val repository: ClickRepository,
    private val ids: List<String>,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<BaseResponse<BookOrderResponse>, BookOrder>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): ApiResult<BaseResponse<BookOrderResponse>> {
    return repository.remoteDataSource.getResult { repository.remoteDataSource.bookOrderListSuspend(ids) }
  }

  override suspend fun saveCallResult(response: BaseResponse<BookOrderResponse>): BookOrder? {
    // Null data yields null. Otherwise takenOrder and validOrder each pass through
    // BookOrder.toArrayList, with the taken list first to match the constructor. An empty ids list
    // is sent as is.
    return response.data?.run {
      BookOrder(
          BookOrder.toArrayList(takenOrder),
          BookOrder.toArrayList(validOrder)
      )
    }
  }
}
