/*
 * Holds the already-found views of one order-history row, passed in by the code that looks them
 * up, and does no lookup of its own. The card is exposed as the row root in two ways, through the
 * ViewBinding getter and through a plain field, so Kotlin and Java callers reach the same view.
 */
package binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding

/**
 * Views of one order-history row (layout adapter_order_history_item), looked up by
 * OrderHistoryItemViewHolder.
 */
class OrderHistoryItemBinding(
    val containerView: CardView,
    val clCancelReason: View,
    val ivServiceTypeIcon: ImageView,
    val lnServiceType: View,
    val tvAwbId: TextView,
    val tvAwbIdCopy: TextView,
    val tvBulk: TextView,
    val tvCancelReason: TextView,
    val tvCod: TextView,
    val tvCustomerName: TextView,
    val tvDeliverTimeValue: TextView,
    val tvOrderAddress: TextView,
    val tvOrderId: TextView,
    val tvOrderIdCopy: TextView,
    val tvOrderStatusCancelled: TextView,
    val tvOrderStatusDelivered: TextView,
    val tvOrderType: TextView,
    val tvPaymentStatus: TextView,
    val tvRetur: TextView,
    val tvServiceType: TextView,
    val tvSoId: TextView,
    val tvSoIdCopy: TextView,
) : ViewBinding {
    /**
     * getRoot and the root field are both set from containerView, so callers may use either and
     * get the same card.
     */
    override fun getRoot(): View = containerView

    /** The root, as the Java copy listeners read it. */
    @JvmField
    val root: View = containerView
}
