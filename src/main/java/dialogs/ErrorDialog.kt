package dialogs

import android.content.Context
import app.dialogs.BaseConfirmationDialog

/**
 * Error dialog: a title, the error message and a single action button whose label says what the
 * press does (close, log in, verify now). The press goes to [listener].
 */
class ErrorDialog(context: Context) : BaseConfirmationDialog(context) {

    /**
     * Shows the title [titleRes], the [message] and the button labelled [buttonRes].
     */
    fun show(titleRes: Int, buttonRes: Int, message: String?) {
        setLabelsWithText(titleRes, buttonRes, message.orEmpty())
    }

    fun setContent(titleRes: Int, buttonRes: Int, message: String?) {
        show(titleRes, buttonRes, message)
    }

    fun dismissDialog() {
        dismiss()
    }

    fun close() {
        dismiss()
    }

    companion object {
        /**
         * The code of an error that ends the session; confirming it leads back to the login.
         */
        const val CODE_SESSION_EXPIRED = 401
    }
}
