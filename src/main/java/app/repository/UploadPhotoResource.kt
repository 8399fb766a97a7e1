/*
 * Uploads a profile photo as a multipart part through the user info remote source. The content
 * type comes from a FileProvider URI resolved with the repository's context, and the reply is
 * mapped to a Photo holding its id.
 */
package app.repository

import androidx.core.content.FileProvider
import app.result.ApiResult
import resource.SingleFetchResource
import app.model.Photo
import app.remote.SessionRemoteDataSource
import app.response.PhotoResponse
import app.response2.BaseResponse
import app.storage.SessionCache
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

internal class UploadPhotoResource(
    val repository: UserInfoRepository,
    val file: File,

    sessionLocalDataSource: SessionCache,
    sessionRemoteDataSource: SessionRemoteDataSource

) : SingleFetchResource<BaseResponse<PhotoResponse>, Photo>(sessionLocalDataSource, sessionRemoteDataSource) {

    override suspend fun fetchRemote(): ApiResult<BaseResponse<PhotoResponse>> {
        // getUriForFile throws IllegalArgumentException if the file is outside the provider's
        // configured paths.
        val uri = FileProvider.getUriForFile(repository.context, "deliveryman.indopaket.android.provider", file)
        // The part goes under form field "file" with the file's own name, and the body streams
        // straight from the file.
        val part = MultipartBody.Part.createFormData(
            "file",
            file.name,
            file.asRequestBody(
                repository.context.contentResolver.getType(uri)!!.toMediaTypeOrNull()
            )
        )
        // The ApiResult from uploadProfileImage is returned unchanged.
        return repository.userInfoRemoteDataSource.uploadProfileImage(part)
    }

    /**
     * A reply without data gives null. Otherwise only the id is kept.
     */
    override suspend fun saveCallResult(response: BaseResponse<PhotoResponse>): Photo? =
        response.data?.let {
            Photo(
                id = it.id
            )
        }
}
