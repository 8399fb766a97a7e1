package app.usecase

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
}
