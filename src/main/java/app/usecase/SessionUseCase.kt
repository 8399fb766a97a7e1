package app.usecase

import app.model.Session
import app.result.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * Logs the courier in and out.
 */
interface SessionUseCase {
    /**
     * Logs in; on success the session (token and refresh token) is stored for the next requests.
     */
    fun login(email: String, password: String, deviceToken: String): Flow<ApiResult<Session>>

    /**
     * Logs out on the server and clears the stored session; emits true when done.
     */
    fun logout(): Flow<Boolean>
}
