// Stand-in for the vendor design-system sheet id.co.selnevik.edtsds.bottom.BottomLayout, which no
// registry serves. Its members keep the shrunk library's names that the app's listener groups call.
package id.co.selnevik.edtsds.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

class BottomLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** A touch on the sheet's handle: releasing it below the sheet's top half closes the sheet. */
    fun c(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_UP && event.y > height / 2f) visibility = View.GONE
    }
}
