/*
 * Implements AuthUseCase by passing each call's arguments unchanged to one ProfileApi method and
 * retyping the returned flow. No state is kept here.
 */
package app.usecase

import api.ProfileApi
import app.model.Session
import app.model.UserInfo
import app.model.Verification
import app.result.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * On the password facade (AuthRepository: fetchProfile = reset-password check, updatePassword =
 * reset-code verification, submitReview = change password,
 * fetchHistory = set password, deleteItem = reset password).
 */
class AuthUseCaseImpl(private val authRepository: ProfileApi) : AuthUseCase {

    /**
     * Unchecked: the cast changes only the static type, so a flow of another element type fails
     * only where a value is read as Verification.
     */
    @Suppress("UNCHECKED_CAST")
    override fun requestForgot(token: String) =
        authRepository.fetchProfile(token) as Flow<ApiResult<Verification>>

    @Suppress("UNCHECKED_CAST")
    override fun verifyForgot(token: String, msisdn: String) =
        authRepository.updatePassword(token, msisdn) as Flow<ApiResult<UserInfo>>

    /**
     * All three passwords reach submitReview in the same order they arrive.
     */
    @Suppress("UNCHECKED_CAST")
    override fun changePassword(oldPassword: String, newPassword: String, confirmPassword: String) =
        authRepository.submitReview(oldPassword, newPassword, confirmPassword) as Flow<ApiResult<Unit>>

    /**
     * Only the new password is sent, through fetchHistory.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setPassword(password: String) = authRepository.fetchHistory(password) as Flow<ApiResult<Session>>

    /**
     * Same shape as setPassword, but it goes through deleteItem.
     */
    @Suppress("UNCHECKED_CAST")
    override fun resetPassword(password: String) = authRepository.deleteItem(password) as Flow<ApiResult<Session>>
}
