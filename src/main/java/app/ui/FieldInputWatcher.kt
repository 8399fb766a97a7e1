/*
 * A text watcher that acts only after each change, with mode choosing the form. Mode 0 treats the
 * watched field as a later part of a license plate: it moves text into lastFirst while that field
 * is blank, ends entry once text is present, and clears input that is only whitespace. Other modes
 * drive an OTP form: they move focus to the fourth digit and report the combined code to the
 * OtpView delegate on every change.
 */
package app.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import binding.LicensePlateBinding
import deliveryman.indopaket.android.databinding.ViewOtpBinding
import deliveryman.indopaket.android.ui.base.LicensePlateView
import deliveryman.indopaket.android.ui.base.OtpView

/**
 * Mode 0 expects a LicensePlateBinding with a LicensePlateView. Any other mode expects an
 * ViewOtpBinding with an OtpView. A mismatched pair throws ClassCastException.
 */
class FieldInputWatcher(
    private val target: ViewBinding,
    private val layout: FrameLayout,
    private val mode: Int
) :
    TextWatcher {

    /**
     * The two callbacks before afterTextChanged do nothing, so all handling happens after the text
     * is committed.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                val formPlate = target as LicensePlateBinding
                // Read before branching, because which branch runs depends on whether lastFirst is
                // still blank.
                val firstEditText = formPlate.lastFirst.text

                // While lastFirst is blank, typed text is moved there and lastThird is cleared.
                if (firstEditText.isNullOrBlank() && !s.isNullOrBlank()) {
                    formPlate.lastFirst.setText(s)
                    formPlate.lastFirst.requestFocus()
                    formPlate.lastThird.setText(null)
                } else if (s!!.isNotEmpty() && s.isNotBlank()) {
                    // Once lastFirst holds text and this field gets non-blank input, the soft
                    // keyboard is hidden and lastThird loses focus; s must be non-null to reach
                    // this branch.
                    val inputManager =
                        (layout as LicensePlateView).context
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(formPlate.lastThird.windowToken, 0)

                    formPlate.lastThird.clearFocus()
                } else if (s.isNotEmpty() && s.isBlank()) {
                    // Input that is only whitespace, such as " ", is cleared from lastThird.
                    formPlate.lastThird.setText("")
                }
            }
            else -> {
                // Any non-empty text moves focus to etVerificationCode4; a null Editable throws
                // here.
                if (s!!.isNotEmpty()) {
                    val otpFormView = target as ViewOtpBinding
                    // The delegate is told on every change, deletions included, and gets
                    // layout.otp or an empty string when that is null.
                    otpFormView.etVerificationCode4.requestFocus()
                }
                (layout as OtpView).delegate?.onOtpChanged(layout.otp.orEmpty())
            }
        }
    }
}
