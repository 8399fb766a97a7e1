/*
 * Loads the driver's additional notes, reading the cached AdditionalNote list and fetching from
 * the driver notes remote source with fetchDriverNoteFlag. Each response item keeps only its id,
 * code and description, and the mapped list is saved to the driver notes local cache.
 */
package app.repository

import resource.NetworkBoundResource
import app.model.AdditionalNote
import app.remote.SessionRemoteDataSource
import app.response.AdditionalNoteResponse
import app.response2.BaseUnpagedContentResponse
import app.result.ApiResult
import app.storage.SessionCache

internal class ProductListResource(
    val repository: OrderDataRepository,

    val fetchDriverNoteFlag: String,

    sessionLocalDataSource: SessionCache,
    sessionRemoteDataSource: SessionRemoteDataSource

) : NetworkBoundResource<List<AdditionalNote>?, BaseUnpagedContentResponse<List<AdditionalNoteResponse>>>(sessionLocalDataSource, sessionRemoteDataSource) {

    /**
     * Fixed at true, so shouldFetch gives true even when the cache already holds notes.
     */
    private val alwaysFetch = true

    override suspend fun createCall(): ApiResult<BaseUnpagedContentResponse<List<AdditionalNoteResponse>>> =
        repository.driverNotesRemoteDataSource.getDriverNotes(fetchDriverNoteFlag)

    override fun loadFromDB(): List<AdditionalNote>? =
        repository.driverNotesLocalDataSource.cached

    override suspend fun saveCallResult(item: BaseUnpagedContentResponse<List<AdditionalNoteResponse>>) {
        // Null data or null content saves nothing. An empty content list saves an empty list.
        if (item.data != null) {
            val data = item.data?.content?.map {
                AdditionalNote(
                    id = it.id,
                    code = it.code,
                    description = it.description
                )
            }
            data?.let {
                (repository.driverNotesLocalDataSource.save(it))
            }
        }
    }

    override fun shouldFetch(data: List<AdditionalNote>?): Boolean {
        // Example: null gives true, and a list of four notes also gives true through alwaysFetch.
        return data.isNullOrEmpty() || (!data.isNullOrEmpty() && alwaysFetch)
    }
}
