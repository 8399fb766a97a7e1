package pickup.confirmation.callbacks

import android.graphics.BitmapFactory
import android.view.View
import app.util.ImageFileUtils
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.pickup.confirmation.PickupConfirmationActivity
import app.util.ImageFileUtils as ImageCompressor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Compresses the captured photo on a background dispatcher, then:
 * 1. Stores the resulting path in the view model's photo state and photo path.
 * 2. Hides the photo icon, swaps the button label to "Retake Photo" and
 *    shows the photo in the placeholder view.
 *
 * @param activity The hosting pickup confirmation activity.
 * @param filePath Path to the captured photo.
 */
suspend fun setImage(
    activity: PickupConfirmationActivity,
    filePath: String
) {
    // Source and destination are the same file, so the photo is compressed in place
    val compressedFile = withContext(Dispatchers.IO) {
        // Only compression runs on IO; the lines below resume on the caller's dispatcher, which
        // must be the main thread because they touch views.
        ImageCompressor.compressImageFile(activity, File(filePath), File(filePath))
    }
    val imagePath = compressedFile.toString()
    activity.viewModel.apply {
        // Both the observable value and the plain path field take the path returned by the
        // compressor.
        photo.value = imagePath
        photoPath = imagePath
    }
    val ivPhoto = activity.bindingPopup.ivPhoto
    val tvTakePhoto = activity.bindingPopup.tvTakePhoto
    ivPhoto.visibility = View.GONE
    tvTakePhoto.text = activity.getString(R.string.btn_retake_pickup_photo)
    val ivPhotoPlaceholder = activity.bindingPopup.ivPhotoPlaceholder
    // The preview is decoded from filePath, which is also the destination passed to the
    // compressor.
    val file = File(filePath)
    // BitmapFactory.decodeFile returns null when the file cannot be decoded; that value goes to
    // prepareBitmap as is.
    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
    ivPhotoPlaceholder.setImageBitmap(ImageFileUtils.prepareBitmap(file, bitmap))
}
