package deliveryman.indopaket.android.ui.splash

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Builds the launch screen's blocking alert (a title, a message and one positive action) and shows
 * it as a dialog fragment.
 */
class CanvasAlertDialog {

    @StringRes
    private var title = 0

    @StringRes
    private var message = 0

    @StringRes
    private var positiveText = 0
    private var positiveAction: () -> Unit = {}
    private var cancelable = true

    fun setTitle(@StringRes title: Int) = apply { this.title = title }

    fun setMessage(@StringRes message: Int) = apply { this.message = message }

    fun setPositiveAction(@StringRes text: Int, action: () -> Unit) = apply {
        positiveText = text
        positiveAction = action
    }

    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun build(fragmentManager: FragmentManager): DialogFragment = AlertFragment().also {
        it.builder = this
        it.isCancelable = cancelable
        it.show(fragmentManager, TAG)
    }

    class AlertFragment : DialogFragment() {
        var builder: CanvasAlertDialog? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Restored with a recreated screen, the fragment has lost its builder; the recreated
            // splash screen shows the alert anew, so this empty copy goes.
            if (builder == null) {
                showsDialog = false
                dismissAllowingStateLoss()
            }
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val alert = builder ?: return super.onCreateDialog(savedInstanceState)
            return AlertDialog.Builder(requireContext())
                .setTitle(alert.title)
                .setMessage(alert.message)
                .setPositiveButton(alert.positiveText) { _, _ -> alert.positiveAction() }
                .create()
        }
    }

    companion object {
        const val TAG = "CanvasAlertDialog"
    }
}
