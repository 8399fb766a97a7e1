package app.registration

import api.PreferenceApi
import common.ApiResult
import kotlinx.coroutines.flow.Flow
import app.model.Verification

class RegistrationRepositoryImpl
/**
 * Delegates both calls to PreferenceApi: register passes userId and fcmToken to savePreference,
 * and getStatus loads by userId.
 */
constructor(private val registrationRepository: PreferenceApi) : RegistrationRepository {
    override fun register(userId: String?, fcmToken: String?) =
        registrationRepository.savePreference(userId, fcmToken)

    override fun getStatus(userId: String?): Flow<ApiResult<Verification>> =
        registrationRepository.loadPreference(userId)

}
