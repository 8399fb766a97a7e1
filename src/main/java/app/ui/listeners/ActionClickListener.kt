package app.ui.listeners

import android.view.View
import app.ui.ItemClickHandler
import pickup.PickupOrderActionListener

/**
 * The pickup list header's scan button: the handler, a PickupOrderActionListener, opens the code
 * scanner. [kind] tags the button (10 is the barcode frame).
 */
class ActionClickListener(private val kind: Int, private val handler: ItemClickHandler<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        (handler as PickupOrderActionListener).onScanClick()
    }
}
