/*
 * Compresses the image at imagePath, writes the result back over the same file, and returns
 * whatever compressImageFile returns.
 */
package app.cancel

import deliveryman.indopaket.android.ui.submit_cancel.CancelSubmitActivity
import java.io.File
import app.util.ImageFileUtils

class CompressImageCoroutine(private val activity: CancelSubmitActivity, private val imagePath: String) {
    suspend operator fun invoke() = ImageFileUtils.compressImageFile(
        context = activity,
        imageFile = File(imagePath),
        destination = File(imagePath)
    )
}
