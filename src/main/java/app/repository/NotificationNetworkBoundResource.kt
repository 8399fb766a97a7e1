package app.repository

import app.model.Notification
import app.remote.MessagesCall
import app.remote.SessionRemoteDataSource
import app.response.MessageResponse
import app.response2.BaseUnpagedMessagesResponse
import app.storage.SessionCache
import resource.NetworkBoundResource

/**
 * Notification list, read and written through the data sources exposed by
 * NotificationRepositoryImpl.
 */
internal class NotificationNetworkBoundResource(
    private val repository: NotificationRepositoryImpl,
    sessionLocalDataSource: SessionCache,
    sessionRemoteDataSource: SessionRemoteDataSource
) : NetworkBoundResource<List<Notification>, BaseUnpagedMessagesResponse<MessageResponse>>(sessionLocalDataSource, sessionRemoteDataSource) {

    private val fetchWhenEmpty = true

    override suspend fun createCall(): BaseUnpagedMessagesResponse<MessageResponse>? {

        return repository.notificationRemoteDataSource.getResult(MessagesCall(repository.notificationRemoteDataSource))
    }

    override fun loadFromDB(): List<Notification>? {
        return repository.notificationLocalDataSource.cached
    }

    override suspend fun saveCallResult(item: BaseUnpagedMessagesResponse<MessageResponse>) {

        val results =  item.data
        if (results != null) {
            // When data is present but its inner list is missing, null is passed to save
            // unchanged. The order resources skip the save in that case.
            repository.notificationLocalDataSource.save(
                item.data?.data?.map{
                    // The response body becomes description.
                    Notification(
                        id = it.id,
                        title = it.title,
                        description = it.body,
                        timestamp = it.timestamp
                    )
                }
            )
        }

    }

    override fun shouldFetch(data: List<Notification>?): Boolean {
        // Always true while fetchWhenEmpty is true, so cached notifications never stop a fetch.
        return data.isNullOrEmpty() || (!data.isNullOrEmpty() && fetchWhenEmpty)
    }
}
