package app.repository

import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import app.response.AllocatingFilterResponse
import app.model.Order
import z9.NetworkBoundResource
import app.response2.ContentResponse
import app.response2.BaseContentResponse

class ListFetchResource(
   private val repository: OrderDataRepository,
   loc: SessionCache,
   remote: SessionRemoteDataSource
) : NetworkBoundResource<Order.SelectableFilter, Nothing,
      BaseContentResponse<ContentResponse<AllocatingFilterResponse>>>
      (loc, remote) {

   /**
    * This is always true, so shouldFetch fetches even when the cache is full.
    */
   val shouldRefetch: Boolean = true

   override fun loadFromDB(): List<Order.SelectableFilter>? =
      repository.allocatingFilterLocal.cached

   /**
    * Empty or missing cache would force a fetch anyway. The flag makes every load hit the network.
    */
   override fun shouldFetch(data: List<Order.SelectableFilter>?) =
      data == null || data.isEmpty() || shouldRefetch

   override suspend fun fetchRemote(): BaseContentResponse<ContentResponse<AllocatingFilterResponse>> =
      repository.allocatingRemote.fetchOrderList()

   override suspend fun saveCallResult(data: BaseContentResponse<ContentResponse<AllocatingFilterResponse>>) {
      // If data or content is null nothing is saved, and the previous cache stays.
      data.data?.content?.map {
         // Each item maps positionally, e.g. createdDate becomes the first constructor argument.
         Order.SelectableFilter(it.createdDate, it.value, it.keyId, it.description, it.tags, it.modifiedDate)
      }?.let { repository.allocatingFilterLocal.save(ArrayList(it)) }
   }
}
