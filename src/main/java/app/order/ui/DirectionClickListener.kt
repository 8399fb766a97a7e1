package app.order.ui

import android.view.View
import app.model.Order
import app.ui.ItemClickHandler

/**
 * Direction icon of an in-delivery row: asks the list's ActionHandler to navigate to the order at
 * [position].
 */
class DirectionClickListener(
    private val handler: ItemClickHandler<Order>?,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        (handler as ActionHandler).onDirectionClick(position)
    }
}
