/*
 * Binds one order into a history card. At construction it looks up every child view the card needs
 * and throws an exception naming any missing id. bindItem then fills in text, colours, badges and
 * copy buttons from the order at the given position. Badges follow one rule for orders with the
 * pickup flag set and another rule for all other orders. Every visibility that bindItem touches is
 * set on each path, so a recycled card keeps no badge from its previous order.
 */
package orderhistory

import android.graphics.PorterDuff
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.listeners.AwbCopyListener
import app.listeners.ClipboardCopyListener
import app.listeners.CopyClickListener
import app.model.Order
import app.ui.BaseViewHolder
import app.ui.ItemClickHandler
import app.util.DateUtils
import binding.OrderHistoryItemBinding
import deliveryman.indopaket.android.R

// Finds a required child view and fails the same way a generated view binding does when it is missing.
private fun <T : View> View.requireView(id: Int): T =
    findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

class OrderHistoryItemViewHolder(view: View) : BaseViewHolder<Order>(view) {
    // Each lookup throws a NullPointerException that names the resource, and the views found are
    // not kept.
    init {
        // These views must exist in the layout even though the binding does not keep them.
        view.requireView<View>(R.id.ivIconInformation)
        view.requireView<View>(R.id.llAwbId)
        view.requireView<View>(R.id.llOrderId)
        view.requireView<View>(R.id.llSoId)
        view.requireView<View>(R.id.tvDeliverTime)
    }

    // @JvmField exposes the binding to Java as a plain field. Building it casts the root view to
    // CardView, so a layout with a different root throws ClassCastException.
    @JvmField
    val binding: OrderHistoryItemBinding =
        OrderHistoryItemBinding(
            containerView = view as CardView,
            clCancelReason = view.requireView(R.id.clCancelReason),
            ivServiceTypeIcon = view.requireView(R.id.ivServiceTypeIcon),
            lnServiceType = view.requireView(R.id.lnServiceType),
            tvAwbId = view.requireView(R.id.tvAwbId),
            tvAwbIdCopy = view.requireView(R.id.tvAwbIdCopy),
            tvBulk = view.requireView(R.id.tvBulk),
            tvCancelReason = view.requireView(R.id.tvCancelReason),
            tvCod = view.requireView(R.id.tvCod),
            tvCustomerName = view.requireView(R.id.tvCustomerName),
            tvDeliverTimeValue = view.requireView(R.id.tvDeliverTimeValue),
            tvOrderAddress = view.requireView(R.id.tvOrderAddress),
            tvOrderId = view.requireView(R.id.tvOrderId),
            tvOrderIdCopy = view.requireView(R.id.tvOrderIdCopy),
            tvOrderStatusCancelled = view.requireView(R.id.tvOrderStatusCancelled),
            tvOrderStatusDelivered = view.requireView(R.id.tvOrderStatusDelivered),
            tvOrderType = view.requireView(R.id.tvOrderType),
            tvPaymentStatus = view.requireView(R.id.tvPaymentStatus),
            tvRetur = view.requireView(R.id.tvRetur),
            tvServiceType = view.requireView(R.id.tvServiceType),
            tvSoId = view.requireView(R.id.tvSoId),
            tvSoIdCopy = view.requireView(R.id.tvSoIdCopy)
        )

    // Each field reads list[position] again, so position must be a valid index into list or the
    // call throws.
    override fun bindItem(position: Int, handler: ItemClickHandler<Order>?, list: List<Order>) {
        binding.tvServiceType.text = list[position].getServiceTypeLabel(itemView.context)
        binding.tvServiceType.setTextColor(list[position].getServiceColor(itemView.context))
        binding.ivServiceTypeIcon.setColorFilter(ContextCompat.getColor(itemView.context, list[position].getServiceColorRes()), PorterDuff.Mode.SRC_ATOP)
        binding.tvCustomerName.text = list[position].getDisplayCustomerName()
        binding.tvOrderAddress.text = list[position].deliveryAddress
        // Pickup orders hide the return, bulky and COD badges and always show the payment-status
        // text and the service-type row.
        if (list[position].isIndomaretPickup) {
            binding.tvRetur.visibility = View.GONE
            binding.tvBulk.visibility = View.GONE
            binding.tvCod.visibility = View.GONE
            binding.tvPaymentStatus.visibility = View.VISIBLE
            binding.tvPaymentStatus.text = list[position].doorPickupPaymentStatus
            binding.lnServiceType.visibility = View.VISIBLE
        } else {
            binding.tvRetur.visibility = if (list[position].isOrderReturn) View.VISIBLE else View.GONE
            binding.tvBulk.visibility = if (list[position].isBulky) View.VISIBLE else View.GONE
            binding.tvCod.visibility = if (list[position].isCod) View.VISIBLE else View.GONE
            binding.tvPaymentStatus.visibility = View.GONE
            // The row appears only for bulky or COD orders. For example, a return-only order shows
            // the return badge but hides this row.
            binding.lnServiceType.visibility =
                if (list[position].isBulky || list[position].isCod) View.VISIBLE else View.GONE
        }

        // A null SO id or AWB id is shown as ": -". orderId has no such fallback and is formatted
        // as it is.
        binding.tvSoId.text = String.format(": %s", if (list[position].salesOrderId != null) list[position].salesOrderId else "-")
        binding.tvAwbId.text = String.format(": %s", if (list[position].awbId != null) list[position].awbId else "-")
        binding.tvOrderId.text = String.format(": %s", list[position].orderId)

        // Each copy listener receives the list, the position, this holder and the constant 1; the
        // listener decides what to copy.
        binding.tvSoIdCopy.setOnClickListener(ClipboardCopyListener(list, position, this, 1))
        binding.tvAwbIdCopy.setOnClickListener(AwbCopyListener(list, position, this, 1))
        binding.tvOrderIdCopy.setOnClickListener(CopyClickListener(list, position, this, 1))

        val note = list[position].cancelReason
        // The text is replaced only for a non-empty reason. Otherwise the block is hidden, so
        // older text from a recycled card stays but cannot be seen.
        if (!note.isNullOrEmpty()) {
            binding.tvCancelReason.text = note
        }
        binding.clCancelReason.visibility = if (note.isNullOrEmpty()) View.GONE else View.VISIBLE

        val lastStatusUpdatedTime = list[position].lastStatusUpdatedTime
        // lastStatusUpdatedTime must be non-null, or !! throws. The value is parsed as a UTC date
        // and then formatted as a time.
        binding.tvDeliverTimeValue.text = DateUtils.formatTime(DateUtils.parseUtcDate(lastStatusUpdatedTime!!))

        // Exactly one of the two labels is visible: cancelled for "CANCELED", and delivered for
        // any other status, including null.
        binding.tvOrderStatusCancelled.visibility = if (list[position].orderStatus == "CANCELED") View.VISIBLE else View.GONE
        binding.tvOrderStatusDelivered.visibility = if (list[position].orderStatus != "CANCELED") View.VISIBLE else View.GONE

        // Visibility depends only on orderType being non-null. The text and end icon come from
        // normalizedOrderType and getIconRes and are set even when the view is hidden.
        binding.tvOrderType.visibility = if (list[position].orderType != null) View.VISIBLE else View.GONE
        binding.tvOrderType.text = list[position].normalizedOrderType
        binding.tvOrderType.setCompoundDrawablesWithIntrinsicBounds(0, 0, list[position].getIconRes(), 0)
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
