package app.ui

import android.text.Editable
import android.text.TextWatcher
import binding.LicensePlateBinding

class OtpInputWatcher(
    private val binding: LicensePlateBinding,
    private val mode: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Mode 0 moves to citySecond on a non-blank character and wipes cityFirst when only
     * whitespace was typed. Other modes move to numberFourth on any text. A null editable throws.
     */
    override fun afterTextChanged(editable: Editable?) {
        when(mode){
            0 -> {
                if (editable?.length!! > 0 && !editable.isBlank()) binding.citySecond.also {
                    it.requestFocus()
                } else if (editable.length > 0 && editable.isBlank()){
                    binding.cityFirst.setText("")
                }
            }
            else -> {
                if (editable?.length!! > 0) binding.numberFourth.requestFocus()
            }
        }
    }
}
