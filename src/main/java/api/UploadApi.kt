package api

import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * UploadApi defines operations managing upload data.
 */
interface UploadApi {
    /**
     * Uploads a file.
     */
    fun uploadFile(file: File): Flow<Any?>

    /**
     * Fetches the uploads.
     */
    fun fetchUploads(): Flow<Any?>

    /**
     * Saves an upload record.
     */
    fun saveUpload(vehicleProfileId: String, file: String): Flow<Any?>

    /**
     * Clears the uploads.
     */
    fun clearUploads(): Flow<Any?>

    /**
     * Fetches the upload status.
     */
    fun fetchUploadStatus(): Flow<Any?>
}
