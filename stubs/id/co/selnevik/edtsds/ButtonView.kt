// Stand-in for the vendor design-system button id.co.selnevik.edtsds.ButtonView, which no registry
// serves: a Material button with the two variants the app's dialogs switch between.
package id.co.selnevik.edtsds

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

class ButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialButton(context, attrs) {

    enum class Variant { Primary, Outline }

    init {
        setVariant(Variant.Primary)
    }

    /** Primary: filled blue with white text; Outline: white with a blue border and blue text. */
    fun setVariant(variant: Variant) {
        val blue = Color.rgb(0x1E, 0x5A, 0xC8)
        if (variant == Variant.Primary) {
            backgroundTintList = ColorStateList.valueOf(blue)
            setTextColor(Color.WHITE)
            strokeWidth = 0
        } else {
            backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            setTextColor(blue)
            strokeColor = ColorStateList.valueOf(blue)
            strokeWidth = (resources.displayMetrics.density * 1).toInt().coerceAtLeast(1)
        }
    }
}
