package app.usecase

import app.model.Photo
import app.model.UserInfo
import app.result.ApiResult
import java.io.File
import kotlinx.coroutines.flow.Flow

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

    fun uploadPhoto(file: File): Flow<ApiResult<Photo>>

    /**
     * Saves the licence plate and the uploaded photo's id.
     */
    fun updateProfile(licensePlate: String, photoId: String): Flow<ApiResult<Any>>
}
