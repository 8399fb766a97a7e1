/*
 * Fills one order row of the next-order list and decides whether its accept button can be pressed.
 * Rows are recycled, so each bind sets visibility, icons and constraints in both branches instead
 * of trusting what an earlier order left behind. Door pickups from a store swap the route icons
 * and put the store name above the destination; other orders show return, bulky and COD tags. The
 * button is enabled by comparing server time with the slot start, and its accepted look follows
 * the order's isSelected flag.
 */
package nextorder

import android.graphics.PorterDuff
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.config.AppConfig
import app.model.displayCustomerName
import app.model.iconRes
import app.model.serverDate
import app.model.serviceColorRes
import app.model.Order
import app.ui.BaseViewHolder
import app.ui.ItemClickHandler
import app.util.DateUtils
import binding.NextOrderItemBinding
import deliveryman.indopaket.android.R
import java.util.Calendar

class NextOrderItemViewHolder(view: View) : BaseViewHolder<Order>(view) {
    private val binding = NextOrderItemBinding.bind(view)

    override fun bindItem(position: Int, handler: ItemClickHandler<Order>?, items: List<Order>) {
        binding.tvServiceType.text = items[position].getServiceTypeLabel(itemView.context)
        binding.tvServiceType.setTextColor(items[position].getServiceColor(itemView.context))
        val iconColor = ContextCompat.getColor(itemView.context, items[position].serviceColorRes)
        binding.ivServiceTypeIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP)

        binding.tvCustomerName.text = items[position].displayCustomerName
        binding.tvOrderAddress.text = items[position].pickupAddress
        binding.tvOrderDestination.text = items[position].deliveryAddress
        // Store pickups hide the three tags but always show the service row and payment status,
        // and swap the pickup and destination icons.
        if (items[position].isIndomaretPickup) {
            binding.tvRetur.visibility = View.GONE
            binding.tvBulk.visibility = View.GONE
            binding.tvCod.visibility = View.GONE
            binding.lnServiceType.visibility = View.VISIBLE
            binding.tvPaymentStatus.visibility = View.VISIBLE
            binding.tvPaymentStatus.text = items[position].doorPickupPaymentStatus
            binding.ivIconPickUp.setImageResource(R.drawable.ic_destination)
            binding.ivIconDestination.setImageResource(R.drawable.ic_pick_up)
            binding.tvPickupStoreName.visibility = View.GONE
            binding.tvDestinationStoreName.visibility = View.VISIBLE
            // The destination text is re-anchored under the store name with no margin, because a
            // recycled row may still carry the anchor to the address set in the other branch.
            val paramDest = binding.tvOrderDestination.layoutParams as ConstraintLayout.LayoutParams
            paramDest.topToBottom = binding.tvDestinationStoreName.id // adjust top to bottom of store name
            paramDest.topMargin = 0
            binding.tvOrderDestination.layoutParams = paramDest

            val paramIcon = binding.ivIconDestination.layoutParams as ConstraintLayout.LayoutParams
            paramIcon.topToTop = binding.tvDestinationStoreName.id
            binding.ivIconDestination.layoutParams = paramIcon

        } else {
            binding.tvRetur.visibility = if (items[position].isOrderReturn) View.VISIBLE else View.GONE
            binding.tvBulk.visibility = if (items[position].isBulky) View.VISIBLE else View.GONE
            binding.tvCod.visibility = if (items[position].isCod) View.VISIBLE else View.GONE
            binding.tvPaymentStatus.visibility = View.GONE

            // The service row appears only when there is a bulky or COD tag to show.
            binding.lnServiceType.visibility =
                if (items[position].isBulky || items[position].isCod) View.VISIBLE else View.GONE

            // Other-channel orders get the destination icon for pickup and no pickup store name.
            val imgRes = if (items[position].isOtherChannel) R.drawable.ic_destination else R.drawable.ic_pick_up
            binding.ivIconPickUp.setImageResource(imgRes)
            binding.tvPickupStoreName.visibility = if (items[position].isOtherChannel) View.GONE else View.VISIBLE

            binding.ivIconDestination.setImageResource(R.drawable.ic_destination)

            binding.tvDestinationStoreName.visibility = View.GONE
            val paramDest = binding.tvOrderDestination.layoutParams as ConstraintLayout.LayoutParams
            paramDest.topToBottom = binding.tvOrderAddress.id // adjust top to bottom of address
            // These margins are raw pixels, since layout params take pixels, not dp.
            paramDest.topMargin = if (items[position].isOtherChannel) 20 else 12
            binding.tvOrderDestination.layoutParams = paramDest

            val paramIcon = binding.ivIconDestination.layoutParams as ConstraintLayout.LayoutParams
            paramIcon.topToTop = binding.tvOrderDestination.id
            binding.ivIconDestination.layoutParams = paramIcon
        }

        // Accepting is enabled once the server time is past the slot start minus the configured lead minutes
        val isEnabled = if (items[position].serverDate != null) {
            // A missing or unparsable slot start, like a missing server date, leaves the button
            // disabled.
            val hourSlotParsed = items[position].startSlotHour?.let { DateUtils.DateFormatter.parseUtcDate(it) }
            if (hourSlotParsed != null) {
                val cal = Calendar.getInstance()
                cal.time = DateUtils.DateFormatter.parseUtcDate(items[position].startSlotHour!!)!!
                // Lead minutes come from next_idm for INDOMARET orders and from next_igr for every
                // other channel; with a slot at 10:00 and 30 lead minutes the threshold becomes
                // 09:30.
                cal.add(
                    Calendar.MINUTE, -(if (items[position].channelOrder == "INDOMARET")
                        AppConfig.getInstance().getLong("next_idm") else AppConfig.getInstance().getLong(
                    "next_igr")).toInt())
                // after is strict, so a server time exactly at the threshold still counts as too
                // early.
                items[position].serverDate!!.after(cal.time)
            } else false
        } else false

        binding.clAcceptOrder.isEnabled = isEnabled

        // Missing sales order or AWB ids show as a dash after the colon.
        binding.tvSoId.text = String.format(": %s", items[position].salesOrderId ?: "-")
        binding.tvAwbId.text = String.format(": %s", items[position].awbId ?: "-")
        binding.tvOrderId.text = String.format(": %s", items[position].orderId)

        // Both store labels get the same name - code text; each branch leaves only one of them
        // visible.
        val storeName = String.format("%s - %s", items[position].storeName, items[position].storeCode)

        binding.tvPickupStoreName.text = storeName
        binding.tvDestinationStoreName.text = storeName

        // The type label is hidden when orderType is null, though its text and icon are still set.
        binding.tvOrderType.visibility = if (items[position].orderType != null) View.VISIBLE else View.GONE

        binding.tvOrderType.text = items[position].normalizedOrderType
        val orderTypeRes = items[position].iconRes
        binding.tvOrderType.setCompoundDrawablesWithIntrinsicBounds(0, 0, orderTypeRes, 0)

        // A new listener is built on every bind so it holds this bind's items and position.
        val clickHandler = ItemClickListener(items, position, handler, binding)

        binding.clAcceptOrder.setOnClickListener(clickHandler)

        // The accepted look mirrors isSelected as set by NextOrderItemClickHandler; INVISIBLE
        // keeps both labels' space so the button does not change size.
        if (items[position].isSelected) {
            binding.clAcceptOrder.isSelected = true
            binding.tvAcceptOrder.visibility = View.INVISIBLE
            binding.tvOrderAccepted.visibility = View.VISIBLE
        } else {
            binding.clAcceptOrder.isSelected = false
            binding.tvAcceptOrder.visibility = View.VISIBLE
            binding.tvOrderAccepted.visibility = View.INVISIBLE
        }
    }
}
