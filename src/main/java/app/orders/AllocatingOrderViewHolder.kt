/*
 * Binds one Order into a card of the allocation list. The constructor looks up the child views
 * once into an AllocatingOrderBinding. Each bind then sets the accept toggle, the service,
 * customer and address text, the badges and ID rows, swaps the pickup and destination icons and
 * constraints, and formats a countdown. The adapter must pass a handler that is an
 * AllocatingOrderAdapterDelegate, because its getOrder() supplies the configurations behind the
 * countdown threshold. Each visibility the bind touches is set on every branch, so a recycled card
 * keeps none of these from the order it showed before.
 */
package app.orders

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.OrderConfigUtils
import androidx.core.content.ContextCompat
import app.listeners.ClipboardCopyListener as OrderIdCopyClickListener
import app.listeners.CopyClickListener as SoIdCopyClickListener
import app.orders.OrderRowListener as AllocatingOrderAdapterDelegate
import app.model.Order
import app.ui.BaseViewHolder
import app.ui.ItemClickHandler
import binding.AllocatingOrderBinding
import com.google.android.material.textview.MaterialTextView
import deliveryman.indopaket.android.R
import kotlin.math.abs

class AllocatingOrderViewHolder(private val view: View) :
    BaseViewHolder<Order>(view) {
    /**
     * The binding is built eagerly in the constructor, so a layout missing any id fails when the
     * holder is created, not later during a bind. The arguments are positional and must follow
     * AllocatingOrderBinding's parameter order.
     */
    @JvmField val binding = AllocatingOrderBinding(
        itemView as CardView,
        requireView<ConstraintLayout>(R.id.clAcceptOrder),
        requireView<AppCompatImageView>(R.id.ivIconDestination),
        requireView<AppCompatImageView>(R.id.ivIconPickUp),
        requireView<AppCompatImageView>(R.id.ivServiceTypeIcon),
        run {
            // These views must exist in the layout but are not kept in the binding
            requireView<LinearLayoutCompat>(R.id.llAwbId)
            // A run block yields its last expression, so of these four lookups only lnOrderTime
            // reaches the binding; the other three only throw if their view is absent.
            requireView<LinearLayoutCompat>(R.id.llOrderId)
            requireView<LinearLayoutCompat>(R.id.llSoId)
            requireView<LinearLayout>(R.id.lnOrderTime)
        },
        requireView<LinearLayout>(R.id.lnServiceType),
        requireView<MaterialTextView>(R.id.tvAcceptOrder),
        requireView<AppCompatTextView>(R.id.tvAwbId),
        requireView<AppCompatTextView>(R.id.tvAwbIdCopy),
        requireView<MaterialTextView>(R.id.tvBulk),
        requireView<MaterialTextView>(R.id.tvCod),
        requireView<MaterialTextView>(R.id.tvCountDown),
        requireView<MaterialTextView>(R.id.tvCustomerName),
        requireView<MaterialTextView>(R.id.tvDestinationStoreName),
        requireView<MaterialTextView>(R.id.tvOrderAccepted),
        requireView<MaterialTextView>(R.id.tvOrderAddress),
        requireView<MaterialTextView>(R.id.tvOrderDestination),
        requireView<AppCompatTextView>(R.id.tvOrderId),
        requireView<AppCompatTextView>(R.id.tvOrderIdCopy),
        requireView<MaterialTextView>(R.id.tvOrderStatus),
        run {
            // As above, tvOrderTime is only checked for presence, and tvOrderType is the value
            // passed to the binding.
            requireView<MaterialTextView>(R.id.tvOrderTime)
            requireView<MaterialTextView>(R.id.tvOrderType)
        },
        requireView<MaterialTextView>(R.id.tvPaymentStatus),
        requireView<MaterialTextView>(R.id.tvPickupStoreName),
        requireView<MaterialTextView>(R.id.tvRetur),
        requireView<MaterialTextView>(R.id.tvServiceType),
        requireView<AppCompatTextView>(R.id.tvSoId),
        requireView<AppCompatTextView>(R.id.tvSoIdCopy),
    )

    /**
     * findViewById returns null for an id not in this item view, and that null becomes a
     * NullPointerException whose message carries the full resource name, such as
     * "<package>:id/tvCod".
     */
    private fun <T : View> requireView(id: Int): T =
        view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    @SuppressLint("SetTextI18n")
    override fun bindItem(position: Int, listener: ItemClickHandler<Order>?, list: List<Order>) {
        // A null handler or a handler of another type makes this cast throw before anything is
        // bound.
        val presentedListener = listener as AllocatingOrderAdapterDelegate
        // The click listener receives the list, the position and the binding as they are at this
        // bind.
        binding.clAcceptOrder.setOnClickListener(SelectionClickListener(list, position, presentedListener, binding))

        val item = list[position]
        // INVISIBLE rather than GONE keeps the hidden label's space, so swapping between the
        // accept and accepted texts does not resize the button.
        if (item.isSelected) {
            binding.clAcceptOrder.isSelected = true
            binding.tvAcceptOrder.visibility = View.INVISIBLE
            binding.tvOrderAccepted.visibility = View.VISIBLE
        } else {
            binding.clAcceptOrder.isSelected = false
            binding.tvAcceptOrder.visibility = View.VISIBLE
            binding.tvOrderAccepted.visibility = View.INVISIBLE
        }
        // Only the assignment type "cluster" enables the status label; any other value, null
        // included, disables it.
        binding.tvOrderStatus.isEnabled = item.orderAssignmentType == "cluster"

        binding.tvServiceType.text = item.getServiceTypeLabel(view.context)
        binding.tvServiceType.setTextColor(item.getServiceColor(view.context))
        binding.ivServiceTypeIcon.setColorFilter(
            ContextCompat.getColor(view.context, item.getServiceColorRes()),
            PorterDuff.Mode.SRC_ATOP
        )
        // For PJB orders the customer row shows the pickup name instead.
        binding.tvCustomerName.text = if (item.orderType != "PJB") {
            item.getDisplayCustomerName()
        } else {
            item.pickupName
        }

        binding.tvOrderAddress.text = item.pickupAddress
        binding.tvOrderDestination.text = item.deliveryAddress


        // An Indomaret pickup hides all three badges and shows the door-pickup payment status and
        // the service row. Otherwise each badge follows its own flag, and the service row appears
        // only when the order is bulky or COD, not for a return alone.
        if (item.isIndomaretPickup) {
            binding.tvRetur.visibility = View.GONE
            binding.tvBulk.visibility = View.GONE
            binding.tvCod.visibility = View.GONE
            binding.tvPaymentStatus.visibility = View.VISIBLE
            binding.tvPaymentStatus.text = item.doorPickupPaymentStatus
            binding.lnServiceType.visibility = View.VISIBLE
        } else {
            binding.tvRetur.visibility = if (item.isOrderReturn) View.VISIBLE else View.GONE
            binding.tvBulk.visibility = if (item.isBulky) View.VISIBLE else View.GONE
            binding.tvCod.visibility = if (item.isCod) View.VISIBLE else View.GONE
            binding.tvPaymentStatus.visibility = View.GONE
            binding.lnServiceType.visibility =
                if ((item.isBulky || item.isCod)) View.VISIBLE else View.GONE
        }
        // A null sales order or AWB id shows as ": -", while orderId is formatted as it stands.
        binding.tvSoId.text = String.format(": %s", item.salesOrderId ?: "-")
        binding.tvAwbId.text = String.format(": %s", item.awbId ?: "-")
        binding.tvOrderId.text = String.format(": %s", item.orderId)
        // Each copy listener gets the list and position. The last argument is 2 for the SO and
        // order ids and defaultOffset, 0, for the AWB id.
        binding.tvSoIdCopy.setOnClickListener(SoIdCopyClickListener(list, position, this, 2))
        binding.tvAwbIdCopy.setOnClickListener(CopyClickListener(list, position, this, defaultOffset))
        binding.tvOrderIdCopy.setOnClickListener(OrderIdCopyClickListener(list, position, this, 2))


        binding.tvOrderType.visibility = if (item.orderType != null) View.VISIBLE else View.GONE
        // Both conditions must hold: a PJB order from a channel other than "OTHER" is not treated
        // as PJB here.
        var isPjb = (item.channelOrder == "OTHER" && item.orderType == "PJB")
        // Store-channel orders get ic_pick_up on top. For an Indomaret pickup the icons swap, with
        // ic_destination on top and ic_pick_up below, to match the destination store name shown in
        // that case.
        binding.ivIconPickUp.setImageResource(
            if (!(item.channelOrder == "OTHER" || item.isIndomaretPickup)) R.drawable.ic_pick_up else R.drawable.ic_destination
        )
        binding.ivIconDestination.setImageResource(
            if (item.isIndomaretPickup || isPjb) R.drawable.ic_pick_up else R.drawable.ic_destination
        )
        binding.tvPickupStoreName.visibility = if (item.channelOrder == "OTHER" || item.isIndomaretPickup) View.GONE else View.VISIBLE
        binding.tvDestinationStoreName.visibility = if (item.isIndomaretPickup || isPjb) View.VISIBLE else View.GONE

        // Set layout based on state
        val linearLayoutConstraint = binding.tvOrderDestination.layoutParams as ConstraintLayout.LayoutParams
        // When the destination store name is shown, the destination address hangs below it with no
        // margin. Otherwise it sits below the pickup address, 20 px down for channel "OTHER" and
        // 12 px for the rest. LayoutParams margins are pixels, not dp.
        linearLayoutConstraint.topToBottom = if (!(item.isIndomaretPickup || isPjb)) binding.tvOrderAddress.id else binding.tvDestinationStoreName.id
        linearLayoutConstraint.topMargin =
            if (!(item.isIndomaretPickup || isPjb)) (if (item.channelOrder == "OTHER") 20 else 12) else 0
        // Setting layoutParams again triggers a new layout; changing the fields of the same object
        // alone would not.
        binding.tvOrderDestination.layoutParams = linearLayoutConstraint

        val iconConstraint = binding.ivIconDestination.layoutParams as ConstraintLayout.LayoutParams
        // The destination icon aligns its top with whichever view now starts the destination
        // block.
        iconConstraint.topToTop = if (!(item.isIndomaretPickup || isPjb)) binding.tvOrderDestination.id else binding.tvDestinationStoreName.id
        binding.ivIconDestination.layoutParams = iconConstraint

        binding.tvPickupStoreName.text = String.format("%s - %s", item.storeName, item.storeCode)
        // For PJB orders the destination line shows the customer name instead of the store name
        // and code.
        binding.tvDestinationStoreName.text = if (item.orderType != "PJB") String.format("%s - %s", item.storeName, item.storeCode) else item.customerName
        binding.tvOrderType.visibility = if (item.orderType != null) View.VISIBLE else View.GONE
        binding.tvOrderType.text = item.normalizedOrderType
        binding.tvOrderType.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.getIconRes(), 0)


        // The threshold stays 0 when the handler has no order or the order has no configurations.
        var teValue = 0
        val configurations = presentedListener.getOrder()?.configurations
        if (configurations != null) {
            teValue = OrderConfigUtils.getCountdownThreshold(
                item.channelOrder,
                item.serviceType,
                item.orderType,
                configurations
            )
        }

        val expVal = item.expiredDeliveryTime
        if (expVal != null) {
            // The countdown row is hidden when there is no expiry time or when the clock offset is
            // negative.
            val serverCountDownTime = item.getClockOffset()
            val elapsedSeconds = item.getElapsedSeconds().toInt()
            if (serverCountDownTime >= 0) {
                // seconds is the elapsed count minus the offset. The row shows only while it is
                // below the threshold, so with a threshold of 0 it appears only for negative
                // values. The text is selected at 300 or less, negative values included.
                val seconds = (elapsedSeconds - serverCountDownTime)
                binding.lnOrderTime.visibility = if (seconds < teValue) View.VISIBLE else View.GONE
                binding.tvCountDown.isSelected = seconds <= 300
                // Shown as [d:]h:mm:ss, prefixed with "-" once overdue
                val absSeconds = abs(seconds)
                // Example: -3725 s gives 0 days, 1 hour, 2 minutes and 5 seconds, shown as
                // "-1:02:05". 90000 s gives 1 day, 1 hour and 0 minutes, shown as "1:1:00:00",
                // because the hour field after the day is not zero-padded.
                val days = absSeconds / 86400
                val hours = absSeconds % 86400 / 3600
                val minutes = absSeconds % 3600 / 60
                val secs = absSeconds % 60
                binding.tvCountDown.text = if (days > 0) {
                    if (seconds < 0) String.format("-%d:%d:%02d:%02d", days, hours, minutes, secs)
                    else String.format("%d:%d:%02d:%02d", days, hours, minutes, secs)
                } else if (hours > 0) {
                    if (seconds < 0) String.format("-%d:%02d:%02d", hours, minutes, secs)
                    else String.format("%d:%02d:%02d", hours, minutes, secs)
                } else {
                    if (seconds < 0) String.format("-%02d:%02d", minutes, secs)
                    else String.format("%02d:%02d", minutes, secs)
                }
            } else {
                binding.lnOrderTime.visibility = View.GONE
            }
        } else {
            binding.lnOrderTime.visibility = View.GONE
        }
    }

    /**
     * The 0 offset passed to the AWB copy listener, as against the literal 2 used by the other two
     * copy listeners.
     */
    companion object {
        @JvmField
        val defaultOffset = 0
    }
}
