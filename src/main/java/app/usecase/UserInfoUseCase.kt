package app.usecase

import app.model.Photo
import app.model.UserInfo
import app.result.ApiResult
import java.io.File
import app.storage.SessionCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import org.koin.java.KoinJavaComponent

/**
 * The courier's profile.
 */
interface UserInfoUseCase {
    /**
     * The profile stored on the device.
     */
    fun getUserInfo(): Flow<UserInfo?>

    /**
     * Loads the profile from the server and stores it.
     */
    fun observeState(): Flow<ApiResult<UserInfo?>>

    /**
     * The profile tab's profile: the stored one while the server's loads, then the server's, so the
     * tab shows an edit once it reloads.
     */
    fun userInfo(): Flow<UserInfo?> = observeState().mapNotNull { it.data }

    fun uploadPhoto(file: File): Flow<ApiResult<Photo>>

    /**
     * Saves the licence plate and the uploaded photo's id.
     */
    fun updateProfile(licensePlate: String, photoId: String): Flow<ApiResult<Any>>

    /**
     * The access token of the stored session, null when nobody is logged in. The profile photo
     * request sends it as its bearer token.
     */
    fun token(): Flow<String?> = flow {
        emit(KoinJavaComponent.get<SessionCache>(SessionCache::class.java).getCached()?.token)
    }

    /**
     * The same access token, for the edit-profile screen.
     */
    fun fetchAccessToken(): Flow<String?> = token()
}
