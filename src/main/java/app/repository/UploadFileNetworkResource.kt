/*
 * Uploads a photo file as a multipart request and returns a Photo built from the response id.
 * fetchRemote sends the cached user nik as a form field. The file goes in a part named "file", and
 * its media type comes from the content resolver through a FileProvider URI for the same file.
 * saveCallResult gives null when the response has no data.
 */
package app.repository

import androidx.core.content.FileProvider
import app.model.Photo
import app.response.PhotoResponse
import app.response2.BaseResponse
import app.storage.SessionCache
import app.remote.SessionRemoteDataSource
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.result.ApiResult
import resource.SingleFetchResource
import app.remote.uploadImageCall

class UploadFileNetworkResource(
    val repository: ClickRepository,
    val file: File,
    localData: SessionCache,
    remoteData: SessionRemoteDataSource
): SingleFetchResource<BaseResponse<PhotoResponse>, Photo>(localData, remoteData) {

    override suspend fun saveCallResult(item: BaseResponse<PhotoResponse>) =
        item.data?.let { Photo(it.id) }

    override suspend fun fetchRemote(): ApiResult<BaseResponse<PhotoResponse>> {
        val requestId = repository.userInfoLocalDataSource.cached?.nik.toString().toRequestBody(MultipartBody.FORM)
        // The file must lie in a directory configured for this FileProvider authority, or
        // getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(repository.context, "deliveryman.indopaket.android.provider", file)
        // If the resolver reports no MIME type for the URI, the !! throws a NullPointerException
        // before any upload starts.
        val requestFile = file.asRequestBody(repository.context.contentResolver.getType(uri)!!.toMediaType())
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        return repository.remoteDataSource.getResult {
            repository.remoteDataSource.uploadImageCall(
                    body,
                    requestId
            )
        }
    }


}
