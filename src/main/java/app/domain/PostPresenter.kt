package app.domain

import api.UploadApi
import app.model.Photo
import app.model.UserInfo
import app.result.ApiResult
import app.usecase.UserInfoUseCase
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * UserInfoUseCase on the profile facade (UserInfoRepository: fetchUploads = stored profile,
 * fetchUploadStatus = profile from the server, uploadFile = photo, saveUpload = edit).
 */
@Suppress("UNCHECKED_CAST")
class PostPresenter(private val api: UploadApi) : UserInfoUseCase {

    override fun getUserInfo() = api.fetchUploads() as Flow<UserInfo?>

    override fun observeState() = api.fetchUploadStatus() as Flow<ApiResult<UserInfo?>>

    override fun uploadPhoto(file: File) = api.uploadFile(file) as Flow<ApiResult<Photo>>

    override fun updateProfile(licensePlate: String, photoId: String) =
        api.saveUpload(licensePlate, photoId) as Flow<ApiResult<Any>>
}
