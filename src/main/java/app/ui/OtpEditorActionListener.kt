/*
 * Handles the keyboard action key of an OTP field by asking the view's delegate to advance.
 */
package app.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import deliveryman.indopaket.android.ui.base.OtpView

class OtpEditorActionListener(private val view: OtpView) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, listener: Int, event: KeyEvent?): Boolean {
        // Only the GO action is consumed; returning false for any other action leaves it to
        // default handling.
        if (listener != EditorInfo.IME_ACTION_GO) return false
        view.delegate?.next()
        return true
    }
}
