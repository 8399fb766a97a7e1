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
 * Compresses the captured payment photo on a background dispatcher, then:
 * 1. Stores the resulting path in the view model's payment photo state and
 *    payment photo path.
 * 2. Hides the payment photo icon, swaps the button label to "Retake Photo" and
 *    shows the photo in the placeholder view.
 *
 * @param activity The hosting pickup confirmation activity.
 * @param filePath Path to the captured photo.
 */
suspend fun setPaymentImage(
    activity: PickupConfirmationActivity,
    filePath: String
) {
    // Source and destination are the same file, so the photo is compressed in place
    val compressedFile = withContext(Dispatchers.IO) {
        // Compression stays on IO; the view updates after it run on the caller's dispatcher, so
        // this must be called from the main thread.
        ImageCompressor.compressImageFile(activity, File(filePath), File(filePath))
    }
    val imagePath = compressedFile.toString()
    activity.viewModel.apply {
        // Both payment fields take the path returned by the compressor; the primary photo fields
        // are not changed.
        paymentPhoto.value = imagePath
        secondaryPhotoPath = imagePath
    }
    val ivPickupPaymentPhoto = activity.bindingPopup.ivPickupPaymentPhoto
    val tvTakePickupPaymentPhoto = activity.bindingPopup.tvTakePickupPaymentPhoto
    ivPickupPaymentPhoto.visibility = View.GONE
    // The payment button reuses the same retake label resource as the primary photo button.
    tvTakePickupPaymentPhoto.text = activity.getString(R.string.btn_retake_pickup_photo)
    val ivPickupPaymentPhotoPlaceholder = activity.bindingPopup.ivPickupPaymentPhotoPlaceholder
    // The file is rebuilt from filePath, which the compressor was given as its destination.
    val file = File(filePath)
    // Yields null if the file cannot be decoded, and prepareBitmap receives that null.
    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
    ivPickupPaymentPhotoPlaceholder.setImageBitmap(ImageFileUtils.prepareBitmap(file, bitmap))
}
