package app.ui

import android.text.Editable
import android.text.TextWatcher
import binding.LicensePlateBinding

class PinInputWatcher(
    private val binding: LicensePlateBinding,
    private val mode: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Mode 0 advances to numberSecond on any text. Other modes advance to lastSecond on a
     * non-blank character and wipe lastFirst when only whitespace was typed.
     */
    override fun afterTextChanged(editable: Editable?) {
        when(mode){
            0 -> {
                if (editable?.length!! > 0) binding.numberSecond.requestFocus()
            }
            else -> {
                if (editable?.length!! > 0 && !editable.isBlank()) binding.lastSecond.also {
                    it.requestFocus()
                } else if (editable.length > 0 && editable.isBlank()){
                    binding.lastFirst.setText("")
                }
            }
        }
    }
}
