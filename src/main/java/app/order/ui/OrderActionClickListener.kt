package app.order.ui

import android.view.View
import app.model.Order
import app.ui.ItemClickHandler

/**
 * "More" icon of an in-delivery row: asks the list's ActionHandler to open the cancel menu for the
 * order at [position]. [action] is OrderViewHolder.DEFAULT, the only action of this icon.
 */
class OrderActionClickListener(
    private val handler: ItemClickHandler<Order>?,
    private val position: Int,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        (handler as ActionHandler).onCancelClick(position)
    }
}
