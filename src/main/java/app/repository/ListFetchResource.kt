/*
 * Loads the allocating-order filter list in three steps: it reads the cached list from
 * OrderDataRepository's filter cache, calls the day-filter endpoint, and saves the mapped response
 * back to that cache.
 */
package app.repository

import app.result.ApiResult
import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import app.response.AllocatingFilterResponse
import app.model.AllocatingFilter
import app.remote.allocatingOrderFilterDayCall
import resource.NetworkBoundResource
import app.response2.BaseContentResponse

class ListFetchResource(
   private val repository: OrderDataRepository,
   loc: SessionCache,
   remote: SessionRemoteDataSource
) : NetworkBoundResource<List<AllocatingFilter>,
      BaseContentResponse<List<AllocatingFilterResponse>>>
      (loc, remote) {

   val shouldRefetch: Boolean = true

   override fun loadFromDB(): List<AllocatingFilter>? =
      repository.allocatingFilterLocalDataSource.cached

   /**
    * Because shouldRefetch is always true, a cache that already holds 3 filters still triggers the
    * call.
    */
   override fun shouldFetch(data: List<AllocatingFilter>?) =
      data == null || data.isEmpty() || shouldRefetch

   override suspend fun createCall(): ApiResult<BaseContentResponse<List<AllocatingFilterResponse>>> =
      repository.allocatingRemoteDataSource.getResult { repository.allocatingRemoteDataSource.allocatingOrderFilterDayCall() }

   override suspend fun saveCallResult(data: BaseContentResponse<List<AllocatingFilterResponse>>) {
      // If the response data or its content is null, map yields null and nothing is saved.
      data.data?.content?.map {
         AllocatingFilter(createdDate = it.createdDate, value = it.value, keyId = it.keyId, description = it.description, tags = it.tags, modifiedDate = it.modifiedDate)
      }?.let { repository.allocatingFilterLocalDataSource.save(ArrayList(it)) }
   }
}
