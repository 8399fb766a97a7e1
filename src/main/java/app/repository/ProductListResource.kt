package app.repository

import app.base.NetworkBoundResource
import app.model.AdditionalNote
import app.remote.SessionRemoteDataSource
import app.response.AdditionalNoteResponse
import app.response2.BaseUnpagedContentResponse
import app.storage.SessionCache

/**
 * Loads driver notes selected by fetchDriverNoteFlag and caches them in driverNotesLocal.
 */
internal class ProductListResource(
    val repository: OrderDataRepository,

    val fetchDriverNoteFlag: String,

    sessionLocalDataSource: SessionCache,
    sessionRemoteDataSource: SessionRemoteDataSource

) : NetworkBoundResource<List<AdditionalNote>?, BaseUnpagedContentResponse<AdditionalNoteResponse>>(sessionLocalDataSource, sessionRemoteDataSource) {

    private val alwaysFetch = true

    override suspend fun fetchRemote(): BaseUnpagedContentResponse<AdditionalNoteResponse>? =
        repository.driverNotesRemote.getResult {
            repository.driverNotesRemote.getDriverNotesSuspend(fetchDriverNoteFlag)
        }

    override fun loadFromDB(): List<AdditionalNote>? =
        repository.driverNotesLocal.cached

    override suspend fun saveCallResult(item: BaseUnpagedContentResponse<AdditionalNoteResponse>) {
        if (item.data != null) {
            // Only noteId, code and description are kept. Null data or null items leaves the cache
            // as it was.
            val data = item.data?.items?.map {
                AdditionalNote(
                    id = it.noteId,
                    code = it.code,
                    note = it.description
                )
            }
            data?.let {
                (repository.driverNotesLocal.save(it))
            }
        }
    }

    override fun shouldFetch(data: List<AdditionalNote>?): Boolean {
        // Always true here because alwaysFetch is fixed true, so cached notes never skip the
        // request.
        return data.isNullOrEmpty() || (!data.isNullOrEmpty() && alwaysFetch)
    }
}
