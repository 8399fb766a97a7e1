/*
 * Binds one Order into a pickup-order card. The init block finds every child view by id and packs
 * the kept ones into a PickupOrderBinding; bindItem fills that binding on each bind. bindItem
 * casts the listener to the pickup action delegate and wires click listeners that carry the
 * adapter position and an action code. It sets text, colours and visibility from the order's
 * fields, and derives a countdown from the clock offset, the elapsed seconds and a time window
 * read through the delegate's order configs. Later steps override earlier ones: the store name is
 * hidden twice, and a READY_TO_DELIVER status hides the countdown row after the time logic has
 * run.
 */
package pickup

import androidx.recyclerview.widget.RecyclerView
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
import androidx.core.content.res.ResourcesCompat
import app.ui.BaseViewHolder
import app.ui.ItemClickHandler
import app.ui.ItemClickListener
import app.listeners.AwbCopyListener
import app.listeners.CopyClickListener
import app.model.Order
import app.order.ui.AdapterClickListener
import binding.PickupOrderBinding
import com.google.android.material.textview.MaterialTextView
import deliveryman.indopaket.android.R
import scope.FragmentScopeProvider
import androidx.viewbinding.ViewBindings
import pickup.PickupOrderActionListener as PickupOrderAdapterDelegate
import kotlin.math.abs

/**
 * One instance per inflated card; the root view must be a CardView, or the cast in init throws
 * ClassCastException.
 */
class PickupOrderViewHolder2(view: View) : BaseViewHolder<Order>(view) {

    @JvmField
    val binding: PickupOrderBinding

    init {
        // Every child view is required; a missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val ivCall = requireChild<AppCompatImageView>(R.id.ivCall)
        val ivDirection = requireChild<AppCompatImageView>(R.id.ivDirection)
        val ivIconPickUp = requireChild<AppCompatImageView>(R.id.ivIconPickUp)
        val ivMore = requireChild<ImageView>(R.id.ivMore)
        val ivServiceTypeIcon = requireChild<AppCompatImageView>(R.id.ivServiceTypeIcon)
        // These three rows, plus tvConfirmationLabel and tvOrderTime below, are only checked for
        // presence; the binding does not keep them.
        requireChild<LinearLayoutCompat>(R.id.llAwbId)
        requireChild<LinearLayoutCompat>(R.id.llOrderId)
        requireChild<LinearLayoutCompat>(R.id.llSoId)
        val lnOrderTime = requireChild<LinearLayout>(R.id.lnOrderTime)
        val lnServiceType = requireChild<LinearLayout>(R.id.lnServiceType)
        val tvAwbId = requireChild<AppCompatTextView>(R.id.tvAwbId)
        val tvAwbIdCopy = requireChild<AppCompatTextView>(R.id.tvAwbIdCopy)
        val tvBulk = requireChild<MaterialTextView>(R.id.tvBulk)
        val tvCod = requireChild<MaterialTextView>(R.id.tvCod)
        requireChild<MaterialTextView>(R.id.tvConfirmationLabel)
        val tvCountDown = requireChild<MaterialTextView>(R.id.tvCountDown)
        val tvCustomerName = requireChild<MaterialTextView>(R.id.tvCustomerName)
        val tvOrderAddress = requireChild<MaterialTextView>(R.id.tvOrderAddress)
        val tvOrderId = requireChild<AppCompatTextView>(R.id.tvOrderId)
        val tvOrderIdCopy = requireChild<AppCompatTextView>(R.id.tvOrderIdCopy)
        val tvOrderStatus = requireChild<MaterialTextView>(R.id.tvOrderStatus)
        requireChild<MaterialTextView>(R.id.tvOrderTime)
        val tvOrderType = requireChild<MaterialTextView>(R.id.tvOrderType)
        val tvPaymentStatus = requireChild<MaterialTextView>(R.id.tvPaymentStatus)
        val tvPickupConfirmation = requireChild<MaterialTextView>(R.id.tvPickupConfirmation)
        val tvRetur = requireChild<MaterialTextView>(R.id.tvRetur)
        val tvServiceType = requireChild<MaterialTextView>(R.id.tvServiceType)
        val tvSoId = requireChild<AppCompatTextView>(R.id.tvSoId)
        val tvSoIdCopy = requireChild<AppCompatTextView>(R.id.tvSoIdCopy)
        val tvStoreName = requireChild<MaterialTextView>(R.id.tvStoreName)

        // The arguments must follow PickupOrderBinding's parameter order; two views of the same
        // type swapped here would still compile but fill the wrong widgets.
        binding =
            PickupOrderBinding(
                view as CardView,
                ivCall,
                ivDirection,
                ivIconPickUp,
                ivMore,
                ivServiceTypeIcon,
                lnOrderTime,
                lnServiceType,
                tvAwbId,
                tvAwbIdCopy,
                tvBulk,
                tvCod,
                tvCountDown,
                tvCustomerName,
                tvOrderAddress,
                tvOrderId,
                tvOrderIdCopy,
                tvOrderStatus,
                tvOrderType,
                tvPaymentStatus,
                tvPickupConfirmation,
                tvRetur,
                tvServiceType,
                tvSoId,
                tvSoIdCopy,
                tvStoreName)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(position: Int, listener: ItemClickHandler<Order>?, items: List<Order>) {
        // The cast throws if listener is null or is a different ItemClickHandler, so the adapter
        // must pass a PickupOrderActionListener.
        val actionListener = listener as PickupOrderAdapterDelegate

        binding.ivCall.run {
            // Calling is possible when either a WhatsApp URL or a pickup phone number is
            // non-blank; the listener is attached either way, but a disabled view does not
            // dispatch clicks.
            val phoneEnabled =
                !items[position].whatsappMessageUrl.isNullOrBlank() ||
                        !items[position].pickupPhoneNumber.isNullOrBlank()
            isEnabled = phoneEnabled
            setOnClickListener(AdapterClickListener(actionListener, position, 1))
        }

        // ivCall and ivDirection both pass code 1 but through different listener classes, so the
        // code alone does not tell the two actions apart.
        binding.ivDirection.setOnClickListener(ItemClickListener(position, 1, actionListener))

        binding.ivMore.setOnClickListener(DelegateClickListener(actionListener, position, 0))

        binding.tvServiceType.run {
            text = items[position].getServiceTypeLabel(itemView.context)
            setTextColor(items[position].getServiceColor(itemView.context))
        }

        // SRC_ATOP paints the service colour over the icon's opaque pixels and keeps its
        // transparent areas.
        binding.ivServiceTypeIcon.setColorFilter(
            ContextCompat.getColor(
                itemView.context, items[position].getServiceColorRes()
            ), PorterDuff.Mode.SRC_ATOP)

        binding.tvCustomerName.text = items[position].getDisplayCustomerName()

        binding.tvOrderAddress.text = items[position].pickupAddress

        // Indomaret pickups swap the bulky, COD and return chips for a payment-status label; both
        // branches set all five visibilities, so a recycled card keeps none from its last order.
        if (items[position].isIndomaretPickup) {
            binding.run {
                tvBulk.visibility = View.GONE
                tvCod.visibility = View.GONE
                tvRetur.visibility = View.GONE
                lnServiceType.visibility = View.VISIBLE
                tvPaymentStatus.setVisibility(View.VISIBLE)
                tvPaymentStatus.text = items[position].doorPickupPaymentStatus
            }
        } else {
            binding.run {
                tvPaymentStatus.visibility = View.GONE
                tvBulk.visibility =
                    if (items[position].isBulky) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                tvCod.visibility =
                    if (items[position].isCod) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                tvRetur.visibility =
                    if (items[position].isOrderReturn) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // The service-type row is shown only for bulky or COD orders; an order that is
                // only a return shows its chip but hides this row.
                lnServiceType.visibility =
                    if (items[position].isBulky || items[position].isCod) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }

        // A null id shows ": -", for example, and "ABC" shows ": ABC"; the outer "%s" format
        // passes the string through unchanged.
        binding.tvSoId.text =
            "%s".format(items[position].salesOrderId?.let { ": $it" } ?: ": -")
        binding.tvAwbId.text =
            "%s".format(items[position].awbId?.let { ": $it" } ?: ": -")
        binding.tvOrderId.text = "%s".format(": ${items[position].orderId}")

        // Each id's copy button uses its own listener class and code: 4 for the sales order id, 5
        // for the AWB and 3 for the order id.
        binding.tvSoIdCopy.setOnClickListener(AwbCopyListener(items, position, this, 4))

        binding.tvAwbIdCopy.setOnClickListener(CopyClickListener(items, position, this, 5))

        binding.tvOrderIdCopy.setOnClickListener(
            app.orders.CopyClickListener(
                items, position, this, 3))

        binding.tvStoreName.run {
            text = "%s - %s".format(items[position].storeName, items[position].storeCode)
            // Hidden for other-channel and Indomaret orders; the channelOrder check further down
            // may hide it again.
            visibility =
                if (items[position].isOtherChannel || items[position].isIndomaretPickup) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }

        binding.tvOrderType.run {
            visibility =
                if (items[position].orderType != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            text = items[position].normalizedOrderType
            setCompoundDrawablesWithIntrinsicBounds(0, 0, items[position].getIconRes(), 0)
        }

        binding.tvPickupConfirmation.setOnClickListener(DelegateClickListener(actionListener, position, 1))

        // The countdown row is only shown once the remaining time drops below this window
        val timeWindowSeconds =
            when (val orderConfig = actionListener.getOrderConfigs()) {
                // With no configs, no configurations or no match from findTimeWindow, the window
                // is 0, so the countdown row shows only once timeLeft is negative.
                null -> 0
                else ->
                    orderConfig.configurations?.let {
                        items[position].let { order ->
                            FragmentScopeProvider.findTimeWindow(
                                order.channelOrder, order.serviceType, order.orderType, it)
                        }
                    } ?: 0
            }

        // This matches the exact string "OTHER" and is separate from isOtherChannel, so either one
        // alone hides the store name and picks the destination icon.
        val isOtherChannel = items[position].channelOrder == "OTHER"

        if (isOtherChannel || items[position].isIndomaretPickup) {
            binding.tvStoreName.visibility = View.GONE
            binding.ivIconPickUp.setImageResource(R.drawable.ic_destination)
        } else {
            binding.ivIconPickUp.setImageResource(R.drawable.ic_pick_up)
        }

        // An order with no expiry time never shows the countdown row.
        when (items[position].expiredDeliveryTime) {
            null -> {
                binding.lnOrderTime.visibility = View.GONE
            }
            else -> {
                val offset = items[position].getClockOffset()
                val seconds = items[position].getElapsedSeconds().toInt()

                // A negative clock offset hides the row, and the countdown text is then left as it
                // was.
                if (offset >= 0) {
                    // Example: 1000 elapsed seconds with an offset of 400 gives 600, which shows
                    // the row under a 900-second window and hides it under a 600-second one.
                    val timeLeft = seconds - offset

                    binding.lnOrderTime.visibility =
                        if (timeLeft < timeWindowSeconds) View.VISIBLE else View.GONE

                    binding.tvCountDown.run {
                        // The selected state marks orders with five minutes or less left, and
                        // every overdue order.
                        isSelected = timeLeft <= 300

                        // The split works on the magnitude, and the sign is put back as a leading
                        // "-"; for example, -90061 gives 1 day, 1 hour, 1 minute and 1 second,
                        // shown as "-1:1:01:01", with the hours unpadded.
                        val absTimeLeft = abs(timeLeft)
                        val days = absTimeLeft / 86400
                        val hours = (absTimeLeft % 86400) / 3600
                        val minutes = (absTimeLeft % 3600) / 60
                        val seconds2 = absTimeLeft % 60

                        text =
                            when {
                                days > 0 -> {
                                    if (timeLeft < 0) {
                                        "-%d:%d:%02d:%02d".format(
                                            days, hours, minutes, seconds2)
                                    } else {
                                        "%d:%d:%02d:%02d".format(days, hours, minutes, seconds2)
                                    }
                                }
                                // Under a day, 3725 seconds shows as "1:02:05".
                                hours > 0 -> {
                                    if (timeLeft < 0) {
                                        "-%d:%02d:%02d".format(hours, minutes, seconds2)
                                    } else {
                                        "%d:%02d:%02d".format(hours, minutes, seconds2)
                                    }
                                }
                                else -> {
                                    // Under an hour only minutes and seconds show, so -45 becomes
                                    // "-00:45".
                                    if (timeLeft < 0) {
                                        "-%02d:%02d".format(minutes, seconds2)
                                    } else {
                                        "%02d:%02d".format(minutes, seconds2)
                                    }
                                }
                            }
                    }
                } else {
                    binding.lnOrderTime.visibility = View.GONE
                }
            }
        }

        binding.tvOrderStatus.apply {
            // Only these two statuses restyle the badge; because this runs last, READY_TO_DELIVER
            // hides the countdown row whatever the time check chose.
            when (items[position].orderStatus) {
                "PICKING_UP" -> {
                    background =
                        ResourcesCompat.getDrawable(
                            itemView.resources, R.drawable.bg_status_pickup, null)
                    text = itemView.context.getString(R.string.order_status_picking_up)
                }
                "READY_TO_DELIVER" -> {
                    background =
                        ResourcesCompat.getDrawable(
                            itemView.resources, R.drawable.bg_status_ready_to_deliver, null)
                    text = itemView.context.getString(R.string.order_status_ready_to_deliver)
                    binding.lnOrderTime.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        /** The position a holder reports when it is not bound. */
        const val INVALID_POSITION = RecyclerView.NO_POSITION
    }
}
