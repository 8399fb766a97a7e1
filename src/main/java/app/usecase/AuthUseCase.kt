package app.usecase

import app.model.Session
import app.model.UserInfo
import app.model.Verification
import app.result.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * Forgot-password requests.
 */
interface AuthUseCase {
    /**
     * Asks the server to send a reset code to the given e-mail.
     */
    fun requestForgot(token: String): Flow<ApiResult<Verification>>

    /**
     * Checks the reset code ([msisdn]) sent to the e-mail ([token]).
     */
    fun verifyForgot(token: String, msisdn: String): Flow<ApiResult<UserInfo>>

    /**
     * Changes the logged-in courier's password.
     */
    fun changePassword(oldPassword: String, newPassword: String, confirmPassword: String): Flow<ApiResult<Unit>>

    /**
     * Sets the password of a newly registered account; on success the session is stored.
     */
    fun setPassword(password: String): Flow<ApiResult<Session>>

    /**
     * Sets a new password once the reset code is verified; on success the session is stored.
     */
    fun resetPassword(password: String): Flow<ApiResult<Session>>
}
