/*
 * Watches the second OTP digit field. Once it holds any text, focus jumps to the third field.
 * After every edit the delegate receives the whole current code, or an empty string when the view
 * has none.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

import deliveryman.indopaket.android.databinding.ViewOtpBinding

import deliveryman.indopaket.android.ui.base.OtpView

class OtpSecondDigitWatcher(private val binding: ViewOtpBinding,
    private val otpView: OtpView
) : TextWatcher {
    override fun afterTextChanged(input: Editable?) {
        // Only a non-empty field moves focus forward, so a deletion keeps the cursor on this
        // digit.
        if (input?.length!! > 0) binding.etVerificationCode3.requestFocus()
        otpView.delegate?.onOtpChanged(otpView.otp.orEmpty())
    }

    override fun beforeTextChanged(input: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(input: CharSequence?, listener: Int, count: Int, charSequence: Int) = Unit
}
