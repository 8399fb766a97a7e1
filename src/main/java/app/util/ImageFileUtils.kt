package app.util

import android.content.Context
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
        // withHeader defaults to false, so the compressor's default constraints apply unless asked
        // otherwise.
        return Compressor.compress(
                context,
                imageFile,
                compressionPatch = CompressImageAction(destination, withHeader)
        )
    }

    fun createImageFile(context: Context) : File {

        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // Null when external storage is unavailable; createTempFile then uses the system temp
        // directory.
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        // createTempFile adds random characters after the prefix, so calls within the same second
        // still get distinct files.
        return File.createTempFile("IMG_${timeStamp}_", ".jpg", storageDir)
    }
}
