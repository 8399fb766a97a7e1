/*
 * Compresses a captured photo in place on the IO dispatcher and stores the path in viewModel.note.
 * It then shows the photo in the popup with the retake label. The steps after withContext run back
 * on the caller's context and touch views, so the caller must be on the main thread.
 */
package app.cancel

import android.graphics.BitmapFactory
import android.view.View
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.submit_cancel.CancelSubmitActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import app.util.ImageFileUtils as BitmapUtils

class CancelSubmitImageCoroutine(
    private val activity: CancelSubmitActivity,
    private val imagePath: String
) {

    suspend operator fun invoke() {
        val compressedFile = withContext(Dispatchers.IO) {
            CompressImageCoroutine(activity, imagePath)()
        }
        // CancelSubmitButtonCallback later uploads the file at this path when the order is
        // PICKING_UP or READY_TO_DELIVER.
        activity.viewModel.note.value = compressedFile.toString()
        activity.bindingPopup.run {
            ivPhoto.visibility = View.GONE
            tvTakePhoto.text = activity.getString(R.string.btn_retake_pickup_photo)
            // The preview decodes imagePath again, which is the same file compression wrote to,
            // and corrects its rotation with rotateBitmap.
            ivPhotoPlaceholder.setImageBitmap(
                BitmapUtils.rotateBitmap(
                    imageFile = File(imagePath),
                    bitmap = BitmapFactory.decodeFile(File(imagePath).absolutePath)
                )
            )
        }
    }

}
