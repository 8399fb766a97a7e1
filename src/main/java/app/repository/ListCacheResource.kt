package app.repository

import app.model.BookOrder
import app.remote.BookOrderListSuspend
import app.remote.SessionRemoteDataSource
import app.response.BookOrderResponse
import app.response2.BaseResponse
import app.storage.SessionCache

class ListCacheResource(
    private val repository: ProfileRepository,
    private val ids: List<String>,
    localDataSource: SessionCache,
    remoteDataSource: SessionRemoteDataSource
) : SingleFetchResource<BookOrder, BookOrderResponse>(localDataSource, remoteDataSource) {

  override suspend fun fetchRemote(): BaseResponse<out BookOrderResponse> {
    return repository.remoteDataSource.execute(BookOrderListSuspend(ids))
  }

  /**
   * Returns null when the response has no data; otherwise copies takenOrder and validOrder into
   * lists. Nothing is written to local storage here.
   */
  override suspend fun saveCallResult(response: BaseResponse<out BookOrderResponse>): BookOrder? {
    return response.data?.run {
      BookOrder(
          BookOrder.toArrayList(takenOrder),
          BookOrder.toArrayList(validOrder)
      )
    }
  }
}
