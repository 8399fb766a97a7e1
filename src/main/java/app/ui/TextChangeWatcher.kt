package app.ui

import android.text.Editable
import android.text.TextWatcher
import binding.LicensePlateBinding
import deliveryman.indopaket.android.ui.base.OtpView

/**
 * target must be a LicensePlateBinding for modes 0 and 1 and an OtpView otherwise. A mismatch
 * fails at the cast.
 */
class TextChangeWatcher(private val mode: Int, private val target: Any) : TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        when(mode){
            0->{
                val binding = target as LicensePlateBinding
                // move the character back into the first box while it is still empty
                if (binding.cityFirst.text.isNullOrBlank() && !editable.isNullOrBlank()) {
                    binding.cityFirst.also {
                        it.setText(editable)
                        it.requestFocus()
                    }
                    // Clearing the second box after the copy keeps the character from sitting in
                    // both boxes.
                    binding.citySecond.setText(null)
                } else {
                    // Once the first box is filled, a non-blank character advances to
                    // numberFirst, and whitespace alone is wiped from citySecond.
                    if (editable?.length!! > 0 && !editable.isBlank()) binding.numberFirst.requestFocus()
                    else if (editable.length > 0 && editable.isBlank())
                        binding.citySecond.setText("")
                }
            }
            1-> {
                val binding = target as LicensePlateBinding
                if (editable?.length!! > 0) binding.lastFirst.requestFocus()
            }
            else-> {
                val otpView = target as OtpView
                // With no delegate set, the change is not reported.
                otpView.delegate?.onOtpChanged(otpView.otp.orEmpty())
            }


        }
    }
}
