package deliveryman.indopaket.android.ui.splash

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * The launch screen's blocking alert: a title, a message and one positive action, shown as a
 * dialog fragment.
 */
class CanvasAlertDialog : DialogFragment() {

    @StringRes
    private var title = 0

    @StringRes
    private var message = 0

    @StringRes
    private var positiveText = 0
    private var positiveAction: () -> Unit = {}

    fun setTitle(@StringRes title: Int) = apply { this.title = title }

    fun setMessage(@StringRes message: Int) = apply { this.message = message }

    fun setPositiveAction(@StringRes text: Int, action: () -> Unit) = apply {
        positiveText = text
        positiveAction = action
    }

    fun setCancelable(cancelable: Boolean) = apply { isCancelable = cancelable }

    fun build(fragmentManager: FragmentManager) = apply { show(fragmentManager, TAG) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> positiveAction() }
            .create()

    companion object {
        const val TAG = "CanvasAlertDialog"
    }
}
