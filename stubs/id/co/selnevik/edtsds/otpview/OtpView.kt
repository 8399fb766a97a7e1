// Stand-in for the vendor design-system code field id.co.selnevik.edtsds.otpview.OtpView, which no
// registry serves. Its members keep the shrunk library's names that the app's listener groups call.
package id.co.selnevik.edtsds.otpview

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class OtpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    /** Whether the code is shown in plain digits. */
    @JvmField
    var J = false

    /** Shows the code in plain digits or hides it. */
    fun g(visible: Boolean) {
        inputType = InputType.TYPE_CLASS_NUMBER or
            if (visible) InputType.TYPE_NUMBER_VARIATION_NORMAL else InputType.TYPE_NUMBER_VARIATION_PASSWORD
        setSelection(text?.length ?: 0)
    }

    /** A press on the field clears its error state. */
    fun h() {
        error = null
    }

    companion object {
        @JvmField
        val M = 0
    }
}
