/*
 * Prepares camera photos. It creates a uniquely named JPEG file for a capture, compresses an image
 * into a destination file through CompressImageAction, and turns a decoded bitmap upright
 * according to its file's EXIF tag.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Environment
import id.zelory.compressor.Compressor
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImageFileUtils {
    suspend fun compressImageFile(
            context: Context,
            imageFile: File,
            destination: File,
            withHeader: Boolean = false
    ): File {
        // This is a suspend call, so it must run inside a coroutine. The returned File is the
        // compressed result that Compressor reports.
        return Compressor.compress(
                context,
                imageFile,
                compressionPatch = CompressImageAction(destination, withHeader)
        )
    }

    fun createImageFile(context: Context) : File {

        // The timestamp has one-second resolution. createTempFile also inserts random characters
        // before ".jpg", so two captures in the same second still get different names.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        // If getExternalFilesDir returns null, createTempFile falls back to the system temporary
        // directory.
        return File.createTempFile("IMG_${timeStamp}_", ".jpg", storageDir)
    }

    /**
     * The photo turned upright as its EXIF orientation says; the bitmap itself when the file
     * holds no rotation.
     */
    fun rotateBitmap(imageFile: File, bitmap: Bitmap): Bitmap {
        val orientation = ExifInterface(imageFile.absolutePath)
            .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        // Mirrored and transposed orientations, and a missing tag, fall through to else and return
        // the input bitmap unchanged.
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix().apply { postRotate(degrees) }
        // This creates a new bitmap with filtering on. For 90 and 270 degrees the width and height
        // of the result are swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
