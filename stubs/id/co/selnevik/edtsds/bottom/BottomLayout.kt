// Stand-in for the vendor design-system sheet id.co.selnevik.edtsds.bottom.BottomLayout, which no
// registry serves. Its members keep the shrunk library's names that the app's listener groups call,
// and setTitleDivider, which the NFC screen calls.
package id.co.selnevik.edtsds.bottom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

class BottomLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val divider = View(context).apply { setBackgroundColor(Color.LTGRAY) }

    init {
        orientation = VERTICAL
        addView(divider, LayoutParams(LayoutParams.MATCH_PARENT, 1))
    }

    /** A touch on the sheet's handle: releasing it below the sheet's top half closes the sheet. */
    fun c(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_UP && event.y > height / 2f) visibility = View.GONE
    }

    /** Shows or hides the line above the sheet's content. */
    fun setTitleDivider(visible: Boolean) {
        divider.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
