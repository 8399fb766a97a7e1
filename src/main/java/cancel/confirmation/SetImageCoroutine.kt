/*
 * Compresses a captured photo off the main thread, stores its path in the view model and shows the
 * image in the popup. Writing the path into noteFlow makes the note part of combinedState
 * non-empty. imagePath is the file CancelClickListener uploads on submit.
 */
package cancel.confirmation

import android.graphics.BitmapFactory
import android.view.View
import app.util.ImageFileUtils
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.cancel.confirmation.CancelConfirmationActivity
import app.util.ImageFileUtils as CompressorFileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setImage(activity: CancelConfirmationActivity, imagePath: String) {
    with(activity) {
        val compressedImage: File = withContext(Dispatchers.IO) {
            // Compression runs on the IO dispatcher and receives the same path as both source and
            // target file.
            CompressorFileUtils.compressImageFile(activity, File(imagePath), File(imagePath))
        }
        compressedImage.also {
            // This val shadows the parameter only inside the also block, so the later
            // File(imagePath) uses the path passed in.
            val imagePath = it.toString()
            viewModel.noteFlow.value = imagePath
            viewModel.imagePath = imagePath
        }

        bindingPopup.apply {
            // After a photo is taken, ivPhoto is hidden, the placeholder receives the decoded
            // bitmap and the button text switches to the retake label.
            ivPhoto.visibility = View.GONE
            tvTakePhoto.text = getString(R.string.btn_retake_pickup_photo)
            ivPhotoPlaceholder.apply {
                val file = File(imagePath)
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                // The decoded bitmap passes through ImageFileUtils.rotateBitmap together with its
                // file before it is displayed.
                setImageBitmap(
                        ImageFileUtils.rotateBitmap(file, bitmap)
                )

            }
        }
    }
}
