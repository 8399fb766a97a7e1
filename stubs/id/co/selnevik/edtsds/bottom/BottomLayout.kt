// Stand-in for id.co.selnevik.edtsds.bottom.BottomLayout (the vendor design-system library, which
// no registry serves): a vertical bottom panel whose top divider can be hidden.
package id.co.selnevik.edtsds.bottom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class BottomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private val divider = View(context).apply { setBackgroundColor(Color.LTGRAY) }

    init {
        orientation = VERTICAL
        addView(divider, LayoutParams(LayoutParams.MATCH_PARENT, 1))
    }

    fun setTitleDivider(visible: Boolean) {
        divider.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
