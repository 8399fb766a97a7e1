/*
 * Forwards each finished text edit of an EditTextOutlined to its delegate.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

import deliveryman.indopaket.android.ui.base.EditTextOutlined

class OutlinedEditTextWatcher(private val view: EditTextOutlined) : TextWatcher {
    override fun afterTextChanged(input: Editable?) {
        // The delegate gets the view's text property, not the Editable passed in.
        view.delegate?.onTextChanged(view.text)
    }

    override fun beforeTextChanged(input: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(input: CharSequence?, listener: Int, count: Int, charSequence: Int) = Unit
}
