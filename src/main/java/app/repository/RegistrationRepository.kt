/*
 * Implements PreferenceApi by creating one registration resource per call. savePreference sends
 * name and phone through RegistrationSaveResource, which caches the returned user info.
 * loadPreference checks a registration id through RegistrationResource. The remote source and user
 * info cache are public because those resources use them through this reference.
 */
package app.repository

import app.result.ApiResult
import api.PreferenceApi
import app.model.UserInfo
import app.model.Verification
import app.remote.RegistrationRemoteDataSource
import app.remote.SessionRemoteDataSource
import app.storage.SessionCache
import app.storage.UserInfoCache
import kotlinx.coroutines.flow.Flow

class RegistrationRepository(
    val sessionRemoteDataSource: SessionRemoteDataSource,
    private val sessionLocalDataSource: SessionCache,
    val registrationRemoteDataSource: RegistrationRemoteDataSource,
    val userInfoLocalDataSource: UserInfoCache
): PreferenceApi {

    override fun savePreference(name: String, phone: String): Flow<ApiResult<UserInfo?>> {
        return RegistrationSaveResource(
            this@RegistrationRepository,
            name, phone,
            sessionLocalDataSource, sessionRemoteDataSource
        ).asFlow()
    }

    override fun loadPreference(registrationId: String): Flow<ApiResult<Verification?>> {
        return RegistrationResource(
            this@RegistrationRepository,
            registrationId,
            sessionLocalDataSource, sessionRemoteDataSource
        ).asFlow()
    }
}
