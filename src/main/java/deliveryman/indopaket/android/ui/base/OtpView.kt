/*
 * Shows four single-character code fields and treats them as one four-character code. The otp
 * property reads the fields together and writes a string across them. setErrorState switches all
 * four fields between an alert look with a visible caption and the normal look. During
 * construction each field gets a text watcher, a focus listener and a click listener, and the last
 * field also gets an editor-action listener. Each of these receives this view or its binding, so
 * they all act on the same four fields.
 */
package deliveryman.indopaket.android.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.databinding.ViewOtpBinding
import app.ui.FieldInputWatcher
import app.ui.OtpDelegate
import app.ui.OtpEditorActionListener
import app.ui.OtpFieldClickListener
import app.ui.OtpFieldFocusListener
import app.ui.OtpFirstDigitWatcher
import app.ui.OtpSecondDigitWatcher
import app.ui.OtpSecondFieldClickListener
import app.ui.OtpSecondFieldFocusListener
import app.ui.TextChangeWatcher

class OtpView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding = ViewOtpBinding.inflate(LayoutInflater.from(context), this, true)
    var delegate: OtpDelegate? = null

    var otp: String?
        get() {
            // Returns null unless all four fields hold text; otherwise their contents are joined
            // in order, so fields holding 1, 2, 3 and 4 give "1234".
            return if (binding.etVerificationCode1.text!!.isNotEmpty() &&
                binding.etVerificationCode2.text!!.isNotEmpty() &&
                binding.etVerificationCode3.text!!.isNotEmpty() &&
                binding.etVerificationCode4.text!!.isNotEmpty()) {
                    "%s%s%s%s".format(
                        binding.etVerificationCode1.text,
                        binding.etVerificationCode2.text,
                        binding.etVerificationCode3.text,
                        binding.etVerificationCode4.text
                    )
            } else {
                null
            }
        }
        set(value) {
            // Writes one character per field from the start of the value, and missing positions
            // become empty. For "12" the fields become 1, 2, empty, empty; a null value clears all
            // four, and characters past the fourth are dropped.
            binding.etVerificationCode1.setText(if ((value?.length ?: 0) > 0) value?.get(0).toString() else "")
            binding.etVerificationCode2.setText(if ((value?.length ?: 0) > 1) value?.get(1).toString() else "")
            binding.etVerificationCode3.setText(if ((value?.length ?: 0) > 2) value?.get(2).toString() else "")
            binding.etVerificationCode4.setText(if ((value?.length ?: 0) > 3) value?.get(3).toString() else "")
        }

    fun setErrorState(isErrorState: Boolean) {
        binding.etVerificationCode1.isSelected = isErrorState
        binding.etVerificationCode2.isSelected = isErrorState
        binding.etVerificationCode3.isSelected = isErrorState
        binding.etVerificationCode4.isSelected = isErrorState

        when(isErrorState) {
            true -> {
                binding.etVerificationCode1.setTextColor(ContextCompat.getColor(context, R.color.colorSupportAlert))
                binding.etVerificationCode2.setTextColor(ContextCompat.getColor(context, R.color.colorSupportAlert))
                binding.etVerificationCode3.setTextColor(ContextCompat.getColor(context, R.color.colorSupportAlert))
                binding.etVerificationCode4.setTextColor(ContextCompat.getColor(context, R.color.colorSupportAlert))

                // Every field is filled with "0", which also runs the text watchers added in init;
                // with all fields non-empty, otp then reads "0000" until they change.
                binding.etVerificationCode1.setText("0")
                binding.etVerificationCode2.setText("0")
                binding.etVerificationCode3.setText("0")
                binding.etVerificationCode4.setText("0")

                binding.tvErrorCaption.visibility = View.VISIBLE
            }
            false -> {
                // Leaving the error state restores the colour and hides the caption but keeps
                // whatever text the fields hold.
                binding.etVerificationCode1.setTextColor(ContextCompat.getColor(context, R.color.colorBlack70))
                binding.etVerificationCode2.setTextColor(ContextCompat.getColor(context, R.color.colorBlack70))
                binding.etVerificationCode3.setTextColor(ContextCompat.getColor(context, R.color.colorBlack70))
                binding.etVerificationCode4.setTextColor(ContextCompat.getColor(context, R.color.colorBlack70))

                binding.tvErrorCaption.visibility = View.GONE
            }
        }
    }

    init {
        val field1 = binding.etVerificationCode1
        val field2 = binding.etVerificationCode2
        val field3 = binding.etVerificationCode3
        val field4 = binding.etVerificationCode4

        // The first and third fields use the same focus and click listener classes with indices 0
        // and 1, and the second and fourth use the Second variants with indices 0 and 1.
        field1.addTextChangedListener(OtpFirstDigitWatcher(binding,this))
        field1.setOnFocusChangeListener(OtpFieldFocusListener(binding, 0))
        field1.setOnClickListener(OtpFieldClickListener(binding, 0))

        field2.addTextChangedListener(OtpSecondDigitWatcher(binding, this))
        field2.setOnFocusChangeListener(OtpSecondFieldFocusListener(binding, 0))
        field2.setOnClickListener(OtpSecondFieldClickListener(binding, 0))

        field3.addTextChangedListener(FieldInputWatcher(binding,this, 1))
        field3.setOnFocusChangeListener(OtpFieldFocusListener(binding, 1))
        field3.setOnClickListener(OtpFieldClickListener(binding, 1))

        field4.addTextChangedListener(TextChangeWatcher(2, this))
        field4.setOnFocusChangeListener(OtpSecondFieldFocusListener(binding, 1))
        field4.setOnClickListener(OtpSecondFieldClickListener(binding, 1))

        // Only the last field handles the keyboard action key, and that listener is given the
        // whole view.
        field4.setOnEditorActionListener(OtpEditorActionListener(this))
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
