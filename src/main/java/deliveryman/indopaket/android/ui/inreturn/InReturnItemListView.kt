/*
 * Vertical LinearLayout that lists the items of a return order, one inflated row per item showing
 * its name and quantity. Assigning list removes all existing rows and builds new ones.
 */
package deliveryman.indopaket.android.ui.inreturn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.databinding.ViewReturnOrderItemBinding
import app.model.OrderItems

class InReturnItemListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * Read only while rows are built, so set this before assigning list.
     */
    var firstFullLine = true
    var usingBackground = true
    var list: List<OrderItems>? = null
        set(value) {
            field = value
            removeAllViews()

            value?.forEach {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.view_return_order_item, this, false)
                val viewBinding = ViewReturnOrderItemBinding.bind(view)
                addView(view)
                view.selectItem(usingBackground)
                viewBinding.tvName.text = it.itemName
                // For example, quantity 3 gives "3 " followed by the goods string.
                viewBinding.tvTotal.text = String.format(
                    "%d %s",
                    it.quantity,
                    context.getString(R.string.goods)
                )
            }
        }

    init {
        orientation = VERTICAL
    }

    // Only the first row may be drawn without the full-line selection state
    private fun View.selectItem(withBackground: Boolean) {
        if (withBackground == false) {
            background = null
        } else {
            // View has no childCount, so this reads the enclosing layout's count; the row was
            // added just before, so the first row sees 1.
            isSelected = if (childCount == 1) firstFullLine else true
        }
    }
}
