package util

import android.content.DialogInterface

/**
 * Item click of the "change photo" list dialog: "Take Photo" runs [cameraAction], "Choose from
 * Gallery" runs [galleryAction], "Close" (or any other label) only closes the dialog.
 */
class PhotoOptionClickListener(
    private val options: Array<CharSequence>,
    private val cameraAction: () -> Unit,
    private val galleryAction: () -> Unit,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (options[which].toString()) {
            "Take Photo" -> cameraAction()
            "Choose from Gallery" -> galleryAction()
            else -> dialog.dismiss()
        }
    }
}
