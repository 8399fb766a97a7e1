package app.ui

import android.text.Editable
import android.text.TextWatcher
import binding.LicensePlateBinding

/**
 * Mode 0 moves focus to numberThird as soon as the watched field holds any text. Other modes apply
 * the middle-field rules below.
 */
class FormInputWatcher(
    private val form: LicensePlateBinding,
    private val mode: Int
) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                if (s!!.isNotEmpty()) {
                    form.numberThird.requestFocus()
                }
            }
            else -> {
                val firstEditText = form.lastFirst.text
                // While lastFirst is still blank, text typed here is moved into lastFirst and
                // lastSecond is emptied, so entry always starts in the first field.
                if (firstEditText.isNullOrBlank() && !s.isNullOrBlank()) {
                    form.lastFirst.setText(s)
                    form.lastFirst.requestFocus()
                    form.lastSecond.setText(null)
                } else if (s!!.isNotEmpty() && s.isNotBlank()) {
                    form.lastThird.requestFocus()
                } else if (s.isNotEmpty() && s.isBlank()) {
                    // Whitespace-only input is reset to empty.
                    form.lastSecond.setText("")
                }
            }
        }
    }
}
