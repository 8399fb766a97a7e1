package alert

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The permission-rationale dialog of the camera and location screens: a Material alert dialog
 * that must be answered with one of its buttons.
 */
class AlertDialogBuilder(context: Context) : MaterialAlertDialogBuilder(context) {
    /** Makes the dialog answerable only through its buttons (no back, no outside touch). */
    fun setup(): AlertDialogBuilder {
        setCancelable(false)
        return this
    }
}
