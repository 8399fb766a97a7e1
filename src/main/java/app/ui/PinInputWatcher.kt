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
     * Mode 0 advances to numberInput2 on any text. Other modes advance to suffixInput2 on a
     * non-blank character and wipe suffixInput1 when only whitespace was typed.
     */
    override fun afterTextChanged(editable: Editable?) {
        when(mode){
            0 -> {
                if (editable?.length!! > 0) binding.numberInput2.requestFocus()
            }
            else -> {
                if (editable?.length!! > 0 && !editable.isBlank()) binding.suffixInput2.also {
                    it.requestFocus()
                } else if (editable.length > 0 && editable.isBlank()){
                    binding.suffixInput1.setText("")
                }
            }
        }
    }
}
