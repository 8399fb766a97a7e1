/*
 * Holds the views of one in-delivery order row, each supplied in constructor order by the code
 * that looks them up; it does no lookup itself. The card is the root and is exposed twice, through
 * getRoot for ViewBinding users and through the root field for Java code, and both point at the
 * same card.
 */
package binding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textview.MaterialTextView

/**
 * Views of one in-delivery order row (layout item_order_delivery), looked up by OrderViewHolder.
 */
class OrderItemBinding(
    val view: CardView,
    val ivCall: AppCompatImageView,
    val ivDirection: AppCompatImageView,
    val ivIconDestination: AppCompatImageView,
    val ivMore: ImageView,
    val ivServiceTypeIcon: AppCompatImageView,
    val lnServiceType: LinearLayout,
    val tvAwbId: AppCompatTextView,
    val tvAwbIdCopy: AppCompatTextView,
    val tvBulk: MaterialTextView,
    val tvCod: MaterialTextView,
    val tvConfirmOrder: MaterialTextView,
    val tvCountDown: MaterialTextView,
    val tvCustomerName: MaterialTextView,
    val tvOrderAddress: MaterialTextView,
    val tvOrderId: AppCompatTextView,
    val tvOrderIdCopy: AppCompatTextView,
    val tvOrderStatus: MaterialTextView,
    val tvOrderTime: MaterialTextView,
    val tvOrderType: MaterialTextView,
    val tvPaymentStatus: MaterialTextView,
    val tvRetur: MaterialTextView,
    val tvServiceType: MaterialTextView,
    val tvSoId: AppCompatTextView,
    val tvSoIdCopy: AppCompatTextView,
    val tvStoreName: MaterialTextView,
) : ViewBinding {
    /**
     * Returns the card passed as view. The root field below is set from the same constructor
     * argument, so the two never differ.
     */
    override fun getRoot(): View = view

    /** The root, as the Java copy listeners read it. */
    @JvmField
    val root: View = view
}
