/*
 * Stores a newly taken photo for the return confirmation popup. It compresses the file on the IO
 * dispatcher and records the resulting path in the view model field that imageType selects. It
 * then swaps that photo's icon for a rotated preview and changes the take-photo label to the
 * retake text.
 */
package app.returnconfirm

import android.graphics.BitmapFactory
import android.view.View
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.inreturn.confirmation.ReturnConfirmationActivity
import app.util.ImageFileUtils
import app.util.ImageFileUtils as ImageOrientationUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun ReturnConfirmationActivity.setImage(
    imageType: String,
    imagePath: String
) {
    // Both arguments name the same path, and the work runs on the IO dispatcher so the main thread
    // is not blocked.
    val compressedImageFile = withContext(Dispatchers.IO) {
        ImageFileUtils
            .compressImageFile(
                this@setImage, File(imagePath),
                File(imagePath)
            )
    }

    // The stored path is whatever the returned value's toString gives.
    val path = compressedImageFile.toString()

    // Only "RETURN" and "CASH" update anything, and any other type still compresses the file but
    // changes no state or view.
    if (imageType == "RETURN") {
        viewModel.returnPhotoPath.value = path

        bindingPopup.ivReturnPhoto.visibility = View.GONE
        bindingPopup.tvReturnTakePhoto.text = getString(R.string.btn_retake_pickup_photo)
        // The preview decodes imagePath itself, not the stored compressed path, and decodeFile
        // returns null if the file cannot be decoded.
        bindingPopup.ivReturnPhotoPlaceholder.setImageBitmap(
            ImageOrientationUtils.rotateBitmap(
                File(imagePath),
                BitmapFactory.decodeFile(File(imagePath).absolutePath)
            )
        )
    } else if (imageType == "CASH") {
        viewModel.cashPhotoPath.value = path

        bindingPopup.ivCashPhoto.visibility = View.GONE
        bindingPopup.tvCashTakePhoto.text = getString(R.string.btn_retake_pickup_photo)
        bindingPopup.ivCashPhotoPlaceholder.setImageBitmap(
            ImageOrientationUtils.rotateBitmap(
                File(imagePath),
                BitmapFactory.decodeFile(File(imagePath).absolutePath)
            )
        )

    }
}
