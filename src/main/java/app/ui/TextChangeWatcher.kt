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
                if (binding.prefixInput1.text.isNullOrBlank() && !editable.isNullOrBlank()) {
                    binding.prefixInput1.also {
                        it.setText(editable)
                        it.requestFocus()
                    }
                    // Clearing the second box after the copy keeps the character from sitting in
                    // both boxes.
                    binding.prefixInput2.setText(null)
                } else {
                    // Once the first box is filled, a non-blank character advances to
                    // numberInput1, and whitespace alone is wiped from prefixInput2.
                    if (editable?.length!! > 0 && !editable.isBlank()) binding.numberInput1.requestFocus()
                    else if (editable.length > 0 && editable.isBlank())
                        binding.prefixInput2.setText("")
                }
            }
            1-> {
                val binding = target as LicensePlateBinding
                if (editable?.length!! > 0) binding.suffixInput1.requestFocus()
            }
            else-> {
                val otpView = target as OtpView
                // With no delegate set, the change is not reported.
                otpView.delegate?.onOtpChanged(otpView.otp)
            }


        }
    }
}
