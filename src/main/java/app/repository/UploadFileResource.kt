/*
 * Uploads a clock-in/out photo file as one multipart part through the repository's clock-in/out
 * remote source. It maps the reply to a ClockInOutPhoto holding the stored file path. The context
 * used to resolve the file's content type comes from the owning ClockInOutRepository.
 */
package app.repository

import androidx.core.content.FileProvider
import app.result.ApiResult
import resource.SingleFetchResource
import app.model.ClockInOutPhoto
import app.remote.SessionRemoteDataSource
import app.response.ClockInOutPhotoResponse
import app.response2.BaseResponse
import app.storage.SessionCache
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class UploadFileResource(
    val repository: ClockInOutRepository,
    val file: File,
    sessionLocalDataSource: SessionCache,
    sessionRemoteDataSource: SessionRemoteDataSource

) : SingleFetchResource<BaseResponse<ClockInOutPhotoResponse>, ClockInOutPhoto>(sessionLocalDataSource, sessionRemoteDataSource) {

    override suspend fun fetchRemote(): ApiResult<BaseResponse<ClockInOutPhotoResponse>> {
        // FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside
        // the paths set up for this authority, so the file must sit in one of them. The URI is
        // used only to look up the content type.
        val uri = FileProvider.getUriForFile(
            repository.context, "deliveryman.indopaket.android.provider", file
        )
        // The part is built before the request; an unknown content type leaves the media type empty
        val part = MultipartBody.Part.createFormData(
            "file",
            file.name,
            file.asRequestBody(
                repository.context.contentResolver.getType(uri)?.toMediaTypeOrNull()
            )
        )
        // The upload's ApiResult is returned as it is, with no retry or error mapping here.
        return repository.clockInOutRemoteDataSource.uploadAttendanceImage(part)
    }

    /**
     * Returns null when the reply has no data, and otherwise wraps only storageFilePath.
     */
    override suspend fun saveCallResult(response: BaseResponse<ClockInOutPhotoResponse>): ClockInOutPhoto? =
        response.data?.let {
            ClockInOutPhoto(
                storageFilePath = it.storageFilePath
            )
        }
}
