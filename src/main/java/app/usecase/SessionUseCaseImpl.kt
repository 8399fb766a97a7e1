package app.usecase

import api.TransactionApi
import app.model.Session
import app.result.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * Session use case on the login/logout facade (SessionRepository: createTransaction = login,
 * fetchTransactions = logout).
 */
class SessionUseCaseImpl(private val sessionRepository: TransactionApi) : SessionUseCase {

    @Suppress("UNCHECKED_CAST")
    override fun login(email: String, password: String, deviceToken: String) =
        sessionRepository.createTransaction(email, password, deviceToken) as Flow<ApiResult<Session>>

    @Suppress("UNCHECKED_CAST")
    override fun logout() = sessionRepository.fetchTransactions() as Flow<Boolean>
}
