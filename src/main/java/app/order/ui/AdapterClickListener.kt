package app.order.ui

import android.view.View
import pickup.PickupOrderActionListener

/**
 * A pickup row's contact button: opens the contact choice for the row at [position]. [kind] tags
 * the button (1 is the call icon).
 */
class AdapterClickListener(
    private val listener: PickupOrderActionListener,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onContactClick(position)
    }
}
