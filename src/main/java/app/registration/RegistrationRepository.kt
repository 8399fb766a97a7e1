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
}
