/*
 * Implements registration through a preference facade: register saves the user id with the token,
 * and getStatus loads by user id. Each result is cast to a Flow, and its element type isn't
 * checked at run time.
 */
package app.registration

import api.PreferenceApi
import app.model.UserInfo
import app.result.ApiResult
import kotlinx.coroutines.flow.Flow
import app.model.Verification

class RegistrationRepositoryImpl
constructor(private val registrationRepository: PreferenceApi) : RegistrationRepository {
    // The facade is untyped; its implementation emits ApiResult values.
    @Suppress("UNCHECKED_CAST")
    override fun register(userId: String, fcmToken: String) =
        registrationRepository.savePreference(userId, fcmToken) as Flow<ApiResult<UserInfo>>

    @Suppress("UNCHECKED_CAST")
    override fun getStatus(userId: String): Flow<ApiResult<Verification>> =
        registrationRepository.loadPreference(userId) as Flow<ApiResult<Verification>>

}
