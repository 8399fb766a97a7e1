/*
 * Loads notification messages through the NetworkBoundResource base and caches them as
 * Notification objects. createCall calls messagesCall on the repository's remote source.
 * saveCallResult keeps only id, title, body and timestamp from each message and writes the list to
 * the repository's local source, which loadFromDB reads back.
 */
package app.repository

import app.model.Notification
import app.remote.messagesCall
import app.result.ApiResult
import app.remote.SessionRemoteDataSource
import app.response.NotificationResponse
import app.response2.BaseUnpagedMessagesResponse
import app.storage.SessionCache
import resource.NetworkBoundResource

internal class NotificationNetworkBoundResource(
    private val repository: NotificationRepositoryImpl,
    sessionLocalDataSource: SessionCache,
    sessionRemoteDataSource: SessionRemoteDataSource
) : NetworkBoundResource<List<Notification>, BaseUnpagedMessagesResponse<List<NotificationResponse>>>(sessionLocalDataSource, sessionRemoteDataSource) {

    /**
     * Fixed at true, so shouldFetch returns true for every cached value.
     */
    private val fetchWhenEmpty = true

    override suspend fun createCall(): ApiResult<BaseUnpagedMessagesResponse<List<NotificationResponse>>> {

        // The call needs no arguments, so every fetch requests the same message list.
        return repository.notificationRemoteDataSource.getResult { repository.notificationRemoteDataSource.messagesCall() }
    }

    override fun loadFromDB(): List<Notification>? {
        return repository.notificationLocalDataSource.cached
    }

    override suspend fun saveCallResult(item: BaseUnpagedMessagesResponse<List<NotificationResponse>>) {

        val results =  item.data
        // With no data, nothing is saved and the previous notifications stay cached.
        if (results != null) {
            // If messages is null, save is called with null. An empty messages list is saved as an
            // empty list.
            repository.notificationLocalDataSource.save(
                item.data?.messages?.map{
                                        Notification(
                        id = it.id,
                        title = it.title,
                        body = it.body,
                        timestamp = it.timestamp
                    )
                }
            )
        }

    }

    override fun shouldFetch(data: List<Notification>?): Boolean {
        // Traced with fetchWhenEmpty true: null gives true, [] gives true, and [notification]
        // gives false || (true && true), which is true.
        return data.isNullOrEmpty() || (!data.isNullOrEmpty() && fetchWhenEmpty)
    }
}
