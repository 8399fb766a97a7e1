/*
 * After each edit, passes the field's text to its delegate and refreshes the counter label to show
 * the current length against maxLength.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.base.ClockInOutEditTextOutlined

class CharacterCounterWatcher(private val editText: ClockInOutEditTextOutlined) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        editText.delegate?.onValueChanged(editText.text)

        with(editText.binding.tvCounter) {
            // text_counter gets two integers, current length then limit, for example 12 and 50.
            this.text =
                editText.context.getString(R.string.text_counter, editText.text.length, editText.maxLength)
        }
    }
}
