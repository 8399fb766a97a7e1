package api

import kotlinx.coroutines.flow.Flow

/**
 * ImageUploadApi defines operations managing image data.
 */
interface ImageUploadApi {
    /**
     * Uploads an image.
     */
    fun uploadImage(path: String): Flow<Any?>
}
