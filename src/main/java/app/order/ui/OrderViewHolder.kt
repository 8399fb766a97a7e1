/*
 * Binds one Order from a list into an order card: texts, badge visibility, icon tints, click
 * listeners and a countdown. The constructor looks up each child view once and packs them into an
 * OrderItemBinding, failing at construction if any is missing. bindItem then works only through
 * that binding. bindItem reads list[position] many times, so position must be a valid index into
 * list. Each call replaces every listener it sets with new ones holding the current list and
 * position.
 */
package app.order.ui

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import binding.OrderItemBinding
import com.google.android.material.textview.MaterialTextView
import app.listeners.ActionClickListener
import app.listeners.AwbCopyListener
import app.listeners.CopyClickListener
import app.listeners.DispatchClickListener
import app.model.Order
import app.ui.BaseViewHolder
import app.ui.ItemClickHandler
import deliveryman.indopaket.android.R
import kotlin.math.abs

class OrderViewHolder(view: View) : BaseViewHolder<Order>(view) {

    companion object {

        /**
         * Passed as the last argument to OrderActionClickListener for the more-actions icon.
         */
        const val DEFAULT = 0
    }

    @JvmField
    val binding: OrderItemBinding

    /**
     * Lookups run in order and the first missing id throws, so a layout without any of these views
     * fails when the holder is built, not during binding.
     */
    init {
        val ivCall = view.requireView<AppCompatImageView>(R.id.ivCall)
        val ivDirection = view.requireView<AppCompatImageView>(R.id.ivDirection)
        val ivIconDestination = view.requireView<AppCompatImageView>(R.id.ivIconDestination)
        val ivMore = view.requireView<ImageView>(R.id.ivMore)
        val ivServiceTypeIcon = view.requireView<AppCompatImageView>(R.id.ivServiceTypeIcon)
        // These layouts are not kept in the binding but must be present
        view.requireView<LinearLayoutCompat>(R.id.llAwbId)
        view.requireView<LinearLayoutCompat>(R.id.llOrderId)
        view.requireView<LinearLayoutCompat>(R.id.llSoId)
        view.requireView<LinearLayout>(R.id.lnOrderTime)
        val lnServiceType = view.requireView<LinearLayout>(R.id.lnServiceType)
        val tvAwbId = view.requireView<AppCompatTextView>(R.id.tvAwbId)
        val tvAwbIdCopy = view.requireView<AppCompatTextView>(R.id.tvAwbIdCopy)
        val tvBulk = view.requireView<MaterialTextView>(R.id.tvBulk)
        val tvCod = view.requireView<MaterialTextView>(R.id.tvCod)
        val tvConfirmOrder = view.requireView<MaterialTextView>(R.id.tvConfirmOrder)
        val tvCountDown = view.requireView<MaterialTextView>(R.id.tvCountDown)
        val tvCustomerName = view.requireView<MaterialTextView>(R.id.tvCustomerName)
        val tvOrderAddress = view.requireView<MaterialTextView>(R.id.tvOrderAddress)
        val tvOrderId = view.requireView<AppCompatTextView>(R.id.tvOrderId)
        val tvOrderIdCopy = view.requireView<AppCompatTextView>(R.id.tvOrderIdCopy)
        val tvOrderStatus = view.requireView<MaterialTextView>(R.id.tvOrderStatus)
        val tvOrderTime = view.requireView<MaterialTextView>(R.id.tvOrderTime)
        val tvOrderType = view.requireView<MaterialTextView>(R.id.tvOrderType)
        val tvPaymentStatus = view.requireView<MaterialTextView>(R.id.tvPaymentStatus)
        val tvRetur = view.requireView<MaterialTextView>(R.id.tvRetur)
        val tvServiceType = view.requireView<MaterialTextView>(R.id.tvServiceType)
        val tvSoId = view.requireView<AppCompatTextView>(R.id.tvSoId)
        val tvSoIdCopy = view.requireView<AppCompatTextView>(R.id.tvSoIdCopy)
        val tvStoreName = view.requireView<MaterialTextView>(R.id.tvStoreName)
        // The cast throws ClassCastException if the item's root view is not a CardView.
        binding = OrderItemBinding(
            view = view as CardView,
            ivCall = ivCall,
            ivDirection = ivDirection,
            ivIconDestination = ivIconDestination,
            ivMore = ivMore,
            ivServiceTypeIcon = ivServiceTypeIcon,
            lnServiceType = lnServiceType,
            tvAwbId = tvAwbId,
            tvAwbIdCopy = tvAwbIdCopy,
            tvBulk = tvBulk,
            tvCod = tvCod,
            tvConfirmOrder = tvConfirmOrder,
            tvCountDown = tvCountDown,
            tvCustomerName = tvCustomerName,
            tvOrderAddress = tvOrderAddress,
            tvOrderId = tvOrderId,
            tvOrderIdCopy = tvOrderIdCopy,
            tvOrderStatus = tvOrderStatus,
            tvOrderTime = tvOrderTime,
            tvOrderType = tvOrderType,
            tvPaymentStatus = tvPaymentStatus,
            tvRetur = tvRetur,
            tvServiceType = tvServiceType,
            tvSoId = tvSoId,
            tvSoIdCopy = tvSoIdCopy,
            tvStoreName = tvStoreName,
        )
    }

    /**
     * Looks up the child by id and throws NullPointerException naming the missing resource, such
     * as its package, type and entry name, rather than returning null.
     */
    private fun <T : View> View.requireView(id: Int): T =
        findViewById<T>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(resources.getResourceName(id))
        )

    /**
     * The lint warning is suppressed because several texts are built from string templates instead
     * of string resources.
     */
    @SuppressLint("SetTextI18n")
    override fun bindItem(position: Int, v: ItemClickHandler<Order>?, list: List<Order>) {
        val context = itemView.context
        binding.tvServiceType.text = list[position].getServiceTypeLabel(context)
        binding.tvServiceType.setTextColor(list[position].getServiceColor(context))
        // SRC_ATOP paints the service color only where the icon has pixels, so the icon keeps its
        // shape and takes the color.
        binding.ivServiceTypeIcon.setColorFilter(
            ContextCompat.getColor(context, list[position].getServiceColorRes()),
            PorterDuff.Mode.SRC_ATOP
        )
        binding.tvCustomerName.text = list[position].displayCustomerName
        binding.tvOrderAddress.text = list[position].deliveryAddress
        // Both branches set the visibility of the same six views, so the result does not depend on
        // what an earlier bind left.
        if (list[position].isIndomaretPickup) {
            binding.tvRetur.gone()
            binding.tvBulk.gone()
            binding.tvCod.gone()
            binding.tvPaymentStatus.text = list[position].doorPickupPaymentStatus
            binding.tvPaymentStatus.visible()
            binding.lnServiceType.visible()
            // Joins store name and code with " - ", for example name "X" and code "12" give "X -
            // 12".
            binding.tvStoreName.text = "${list[position].storeName} - ${list[position].storeCode}"
            binding.tvStoreName.visible()
        } else {
            binding.tvRetur.visible(list[position].isOrderReturn)
            binding.tvBulk.visible(list[position].isBulky)
            binding.tvCod.visible(list[position].isCod)
            binding.tvPaymentStatus.gone()
            // The service-type row shows when the order is bulky or COD; a return order alone does
            // not make it visible.
            binding.lnServiceType.visible(list[position].isBulky || list[position].isCod)
            binding.tvStoreName.gone()
        }

        // A null sales order id or AWB id shows as ": -", while orderId is shown as it is.
        binding.tvSoId.text = ": ${list[position].salesOrderId ?: "-"}"
        binding.tvAwbId.text = ": ${list[position].awbId ?: "-"}"
        binding.tvOrderId.text = ": ${list[position].orderId}"

        // The trailing number is passed unchanged to the listener together with the list, position
        // and this holder.
        binding.tvSoIdCopy.setOnClickListener(
            AwbCopyListener(
                list,
                position,
                this,
                2
            )
        )
        binding.tvAwbIdCopy.setOnClickListener(CopyClickListener(list, position, this, 3))
        // Fully qualified, so this uses the CopyClickListener from app.orders, not the imported
        // app.listeners one used for the AWB id.
        binding.tvOrderIdCopy.setOnClickListener(app.orders.CopyClickListener(list, position, this, 1))

        binding.tvConfirmOrder.setOnClickListener(ActionClickListener(v, position, 1))
        binding.ivDirection.setOnClickListener(DirectionClickListener(v, position))

        // A null or unrecognised status gives an empty label, and COMPLETED maps to the delivered
        // string.
        binding.tvOrderStatus.text = when (list[position].orderStatus) {
            "ALLOCATING" -> context.getString(R.string.order_status_allocating)
            "PICKING_UP" -> context.getString(R.string.order_status_picking_up)
            "IN_RETURN" -> context.getString(R.string.order_status_in_return)
            "CANCELED" -> context.getString(R.string.order_status_cancelled)
            "IN_DELIVERY" -> context.getString(R.string.order_status_in_delivery)
            "COMPLETED" -> context.getString(R.string.order_status_delivered)
            else -> ""
        }

        binding.ivMore.setOnClickListener(OrderActionClickListener(v, position, DEFAULT))
        // The call icon is enabled when either a WhatsApp URL or a phone number is non-blank, but
        // its listener is attached in every case.
        val enableWa = !list[position].whatsappMessageUrl.isNullOrBlank() ||
                !list[position].customerPhoneNumber.isNullOrBlank()
        binding.ivCall.isEnabled = enableWa
        binding.ivCall.setOnClickListener(DispatchClickListener(v, position, 1))
        // Visibility depends on orderType being null, while the text comes from
        // normalizedOrderType.
        val visible = if (list[position].orderType == null) View.GONE else View.VISIBLE
        binding.tvOrderType.visibility = visible
        binding.tvOrderType.text = list[position].normalizedOrderType
        // Puts the order type icon on the end side at its intrinsic size; each 0 leaves that side
        // empty.
        binding.tvOrderType.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            list[position].getIconRes(),
            0
        )

        binding.ivIconDestination.setImageResource(
            if (list[position].isIndomaretPickup) {
                R.drawable.ic_pick_up
            } else {
                R.drawable.ic_destination
            }
        )
        // Without an expiry time, the time label and countdown are hidden.
        val expiredTime = list[position].expiredDeliveryTime
        if (expiredTime != null) {
                binding.tvOrderTime.visible()
                binding.tvCountDown.visible()
                val serverSec = list[position].getClockOffset()
                val elapsedSec = list[position].getElapsedSeconds().toInt()
                // The countdown text and selected state are set only when the clock offset is zero
                // or more.
                if (serverSec >= 0) {
                    // Remaining seconds are elapsed minus offset, and a negative result is shown
                    // with a leading minus sign.
                    val remaining = elapsedSec - serverSec
                    // Selected when 300 seconds or less remain, which includes every negative
                    // value.
                    binding.tvCountDown.isSelected = remaining <= 300
                    // Splits the absolute value into parts. For example, 90061 gives 1 day,
                    // leaving 3661, which gives 1 hour, then 1 minute and 1 second.
                    var time = abs(remaining)
                    val days = time / 86400
                    time %= 86400
                    val hours = time / 3600
                    time %= 3600
                    val minutes = time / 60
                    val seconds = time % 60
                    // The largest non-zero unit picks the format, and hours are not zero-padded
                    // when days are shown. For example, 90061 shows "1:1:01:01", -3725 shows
                    // "-1:02:05", and -59 shows "-00:59".
                    binding.tvCountDown.text = when {
                        days > 0 -> {
                            if (remaining < 0) "-%d:%d:%02d:%02d".format(days, hours, minutes, seconds)
                            else "%d:%d:%02d:%02d".format(days, hours, minutes, seconds)
                        }
                        hours > 0 -> {
                            if (remaining < 0) "-%d:%02d:%02d".format(hours, minutes, seconds)
                            else "%d:%02d:%02d".format(hours, minutes, seconds)
                        }
                        remaining < 0 -> "-%02d:%02d".format(minutes, seconds)
                        else -> "%02d:%02d".format(minutes, seconds)
                    }
                }
        } else {
            binding.tvOrderTime.gone()
            binding.tvCountDown.gone()
        }
    }
}
