/*
 * Implements SessionDataSource by handing each call to SessionRepository. Observing maps to
 * fetchTransactions, and requesting maps to createTransaction with the same three arguments,
 * returning the repository's flows unchanged.
 */
package app.session

import app.model.Session
import app.repository.SessionRepository
import app.result.ApiResult
import kotlinx.coroutines.flow.Flow

class SessionRepositoryWrapper(val sessionRepository: SessionRepository) : SessionDataSource{
    override fun observeSession(): Flow<Any?> {
        return sessionRepository.fetchTransactions()
    }

    override fun requestSession(
        extCode: String,
        station: String,
        note: String
    ): Flow<ApiResult<Session>> {
        return sessionRepository.createTransaction(extCode, station, note)
    }
}
