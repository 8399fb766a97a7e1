package profileedit

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import app.util.ImageFileUtils
import deliveryman.indopaket.android.ui.home.profile.edit.HomeProfileEditActivity
import java.io.File
import java.io.IOException

/**
 * OpenCameraAction encapsulates the logic to open the camera.
 *
 * Creates an image file, launches the camera with its content URI and stores the file path.
 *
 * @property activity Host activity.
 */
class OpenCameraAction(private val activity: HomeProfileEditActivity) : () -> Unit {
    override fun invoke() {
        val cameraLauncher: ActivityResultLauncher<Uri> = activity.cameraLauncher
        Intent("android.media.action.IMAGE_CAPTURE")
        var photoFile: File? = null
        // An IOException while creating the file is swallowed, and the camera is then not
        // launched.
        val createdFile: File? = try {
            ImageFileUtils.createImageFile(activity.applicationContext)
        } catch (ex: IOException) {
            null
        }
        if (createdFile != null) {
            // The authority must match the FileProvider authority the app declares, or
            // getUriForFile throws.
            val photoUri: Uri = FileProvider.getUriForFile(
                activity,
                "deliveryman.indopaket.android.provider",
                createdFile,
            )
            cameraLauncher.launch(photoUri)
            photoFile = createdFile
        }
        // If file creation failed, photoFile is null and photoPath becomes the text "null", not a
        // null value.
        activity.photoPath = photoFile.toString()
    }
}
