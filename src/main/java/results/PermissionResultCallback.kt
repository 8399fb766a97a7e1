package results

import androidx.activity.result.ActivityResultCallback
import androidx.core.content.FileProvider
import app.util.ImageFileUtils
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity
import java.io.File
import java.io.IOException

/**
 * The package photo's permission result (kind 19): with the permissions granted (the last entry
 * decides), the camera is opened on a new picture file whose path the screen keeps; otherwise the
 * user is told to allow them in the settings.
 */
class PermissionResultCallback(
    private val kind: Int,
    private val activity: PickupConfirmationActivity
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        var granted = false
        (result as? Map<*, *>)?.values?.forEach { granted = it == true }
        if (!granted) {
            activity.showMessage(activity.getString(R.string.permission_setting))
            return
        }
        val pictureFile: File = try {
            ImageFileUtils.createImageFile(activity.applicationContext)
        } catch (e: IOException) {
            activity.showMessage(activity.getString(R.string.err_take_picture))
            return
        }
        val photoUri = FileProvider.getUriForFile(activity, "deliveryman.indopaket.android.provider", pictureFile)
        activity.pickupPhotoPath = pictureFile.absolutePath
        activity.pickupPhotoLauncher.launch(photoUri)
    }
}
