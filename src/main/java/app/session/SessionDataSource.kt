/*
 * Declares how sessions are observed and how a new one is requested, each as a Flow.
 */
package app.session

import app.model.Session
import app.result.ApiResult
import kotlinx.coroutines.flow.Flow

interface SessionDataSource {

    fun observeSession(): Flow<Any?>
    fun requestSession(
        extCode: String,
        station: String,
        note: String
    ): Flow<ApiResult<Session>>
}
