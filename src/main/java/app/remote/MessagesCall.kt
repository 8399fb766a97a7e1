/*
 * Fetches the inbox messages through SupportRemoteDataSource's apiService.
 */
package app.remote

suspend fun SupportRemoteDataSource.messagesCall() = apiService.getInboxMessages()
