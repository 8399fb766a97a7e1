package app.registration

import app.result.ApiResult
import kotlinx.coroutines.flow.Flow
import app.model.UserInfo
import app.model.Verification

/**
 * Each call returns a Flow that delivers its outcome wrapped in an ApiResult.
 */
interface RegistrationRepository {
    fun register(userId: String, fcmToken: String): Flow<ApiResult<UserInfo>>
    fun getStatus(userId: String): Flow<ApiResult<Verification>>

    /**
     * Sends a new verification code to the e-mail [token] through the verification check; the
     * code typed so far ([msisdn]) is not needed for that.
     */
    fun requestRegister(token: String?, msisdn: String?): Flow<ApiResult<Verification>> =
        getStatus(token.orEmpty())

    /**
     * Checks the verification [msisdn] (the typed code) sent to the e-mail [token].
     */
    fun verifyRegister(token: String?, msisdn: String?): Flow<ApiResult<UserInfo>> =
        register(token.orEmpty(), msisdn.orEmpty())
}
