/*
 * Binds one row of the cancelled-order list. The init block looks up every child view by ID,
 * stopping at the first missing one and throwing with its name, then wraps the views it keeps in a
 * binding. bindItem fills text, colours and visibility from the Order at the given position, and
 * attaches listeners for the copy buttons. Direction and confirm-cancellation clicks are wired
 * only when the handler is a CancelOrderListener. Visibility and the destination icon are set in
 * both branches of each choice, so a recycled holder does not keep the previous row's state.
 */
package app.listeners

import android.graphics.PorterDuff
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.model.Order
import app.ui.BaseViewHolder
import app.ui.ItemClickHandler
import binding.CancelOrderItemBinding
import com.google.android.material.textview.MaterialTextView
import deliveryman.indopaket.android.R

class CancelOrderItemHolder(itemView: View) : BaseViewHolder<Order>(itemView) {

    /**
     * Set once in init; it holds only the views that bindItem uses, not those that are merely
     * checked for presence.
     */
    @JvmField
    val binding: CancelOrderItemBinding

    init {
        // Records the ID being looked up. When the run block returns null, this still holds the
        // first missing view's ID, so the exception can name it.
        var id = R.id.flDirection
        // Views that must exist but are not kept in the binding are only checked
        val found = run {
            val flDirection = ViewBindings.findChildViewById<FrameLayout>(itemView, R.id.flDirection) ?: return@run null
            id = R.id.ivDirection
            ViewBindings.findChildViewById<AppCompatImageView>(itemView, R.id.ivDirection) ?: return@run null
            id = R.id.ivIconDestination
            val ivIconDestination = ViewBindings.findChildViewById<AppCompatImageView>(itemView, R.id.ivIconDestination) ?: return@run null
            id = R.id.ivServiceTypeIcon
            val ivServiceTypeIcon = ViewBindings.findChildViewById<AppCompatImageView>(itemView, R.id.ivServiceTypeIcon) ?: return@run null
            id = R.id.llAwbId
            ViewBindings.findChildViewById<LinearLayoutCompat>(itemView, R.id.llAwbId) ?: return@run null
            id = R.id.llOrderId
            ViewBindings.findChildViewById<LinearLayoutCompat>(itemView, R.id.llOrderId) ?: return@run null
            id = R.id.llSoId
            ViewBindings.findChildViewById<LinearLayoutCompat>(itemView, R.id.llSoId) ?: return@run null
            id = R.id.lnServiceType
            val lnServiceType = ViewBindings.findChildViewById<LinearLayout>(itemView, R.id.lnServiceType) ?: return@run null
            id = R.id.tvAwbId
            val tvAwbId = ViewBindings.findChildViewById<AppCompatTextView>(itemView, R.id.tvAwbId) ?: return@run null
            id = R.id.tvAwbIdCopy
            val tvAwbIdCopy = ViewBindings.findChildViewById<AppCompatTextView>(itemView, R.id.tvAwbIdCopy) ?: return@run null
            id = R.id.tvBulk
            val tvBulk = ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.tvBulk) ?: return@run null
            id = R.id.tvCod
            val tvCod = ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.tvCod) ?: return@run null
            id = R.id.tvConfirmCancellation
            val tvConfirmCancellation = ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.tvConfirmCancellation) ?: return@run null
            id = R.id.tvCustomerName
            val tvCustomerName = ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.tvCustomerName) ?: return@run null
            id = R.id.tvOrderAddress
            val tvOrderAddress = ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.tvOrderAddress) ?: return@run null
            id = R.id.tvOrderId
            val tvOrderId = ViewBindings.findChildViewById<AppCompatTextView>(itemView, R.id.tvOrderId) ?: return@run null
            id = R.id.tvOrderIdCopy
            val tvOrderIdCopy = ViewBindings.findChildViewById<AppCompatTextView>(itemView, R.id.tvOrderIdCopy) ?: return@run null
            id = R.id.tvOrderStatus
            ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.tvOrderStatus) ?: return@run null
            id = R.id.tvOrderType
            val tvOrderType = ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.tvOrderType) ?: return@run null
            id = R.id.tvPaymentStatus
            val tvPaymentStatus = ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.tvPaymentStatus) ?: return@run null
            id = R.id.tvReasonCaption
            val tvReasonCaption = ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.tvReasonCaption) ?: return@run null
            id = R.id.tvRetur
            val tvRetur = ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.tvRetur) ?: return@run null
            id = R.id.tvServiceType
            val tvServiceType = ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.tvServiceType) ?: return@run null
            id = R.id.tvSoId
            val tvSoId = ViewBindings.findChildViewById<AppCompatTextView>(itemView, R.id.tvSoId) ?: return@run null
            id = R.id.tvSoIdCopy
            val tvSoIdCopy = ViewBindings.findChildViewById<AppCompatTextView>(itemView, R.id.tvSoIdCopy) ?: return@run null
            id = R.id.tvStoreName
            val tvStoreName = ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.tvStoreName) ?: return@run null
            // The root must be a CardView; any other root type makes this cast throw
            // ClassCastException instead of the missing-view error.
            CancelOrderItemBinding(
                    itemView as CardView,
                    flDirection,
                    ivIconDestination,
                    ivServiceTypeIcon,
                    lnServiceType,
                    tvAwbId,
                    tvAwbIdCopy,
                    tvBulk,
                    tvCod,
                    tvConfirmCancellation,
                    tvCustomerName,
                    tvOrderAddress,
                    tvOrderId,
                    tvOrderIdCopy,
                    tvOrderType,
                    tvPaymentStatus,
                    tvReasonCaption,
                    tvRetur,
                    tvServiceType,
                    tvSoId,
                    tvSoIdCopy,
                    tvStoreName
            )
        }
        // getResourceName turns the recorded ID into its resource name, so the message points at
        // the exact view that was absent from the layout.
        binding = found ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(id)
        )
    }

    // The icon the layout gives the destination view, restored for rows that do not use the destination icon.
    private val defaultDestinationIcon = binding.ivIconDestination.drawable


    /**
     * Reads items[position] at every step, so position must be a valid index into items; an
     * out-of-range value throws IndexOutOfBoundsException.
     */
    override fun bindItem(
        position: Int,
        handler: ItemClickHandler<Order>?,
        items: List<Order>
    ) {
        binding.tvServiceType.text = items[position].getServiceTypeLabel(itemView.context)
        binding.tvServiceType.setTextColor(items[position].getServiceColor(itemView.context))
        // The tint is a colour resource resolved with the item view's context. SRC_ATOP recolours
        // only the icon's opaque pixels and keeps its shape.
        binding.ivServiceTypeIcon.setColorFilter(
                ContextCompat.getColor(itemView.context, items[position].getServiceColorRes()),
                PorterDuff.Mode.SRC_ATOP
        )
        binding.tvCustomerName.text = items[position].displayCustomerName
        binding.tvOrderAddress.text = items[position].pickupAddress

        // Door pickups hide the return, bulky and COD tags and show payment status; lnServiceType
        // holding it is shown too.
        if (items[position].isDoorPickup) {
            binding.tvRetur.visibility = View.GONE
            binding.tvBulk.visibility = View.GONE
            binding.tvCod.visibility = View.GONE
            binding.tvPaymentStatus.visibility = View.VISIBLE
            binding.lnServiceType.visibility = View.VISIBLE
            // Only this branch sets the payment text. The other branch hides the view, so text
            // left over from a door-pickup row is never visible.
            binding.tvPaymentStatus.text = items[position].getDoorPickupPaymentStatus
        } else {
            binding.tvRetur.visibility = if (items[position].isOrderReturn) View.VISIBLE else View.GONE
            binding.tvBulk.visibility = if (items[position].isBulky) View.VISIBLE else View.GONE
            binding.tvCod.visibility = if (items[position].isCod) View.VISIBLE else View.GONE
            binding.tvPaymentStatus.visibility = View.GONE
            // The container shows when bulky or COD is set. For example, a return-only order, with
            // isOrderReturn true and the other two false, shows tvRetur but leaves lnServiceType
            // gone.
            binding.lnServiceType.visibility =
                if (items[position].isBulky or items[position].isCod) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        // A null sales-order or AWB ID shows as ": -". The order ID has no fallback, so if it is
        // null, %s prints ": null".
        binding.tvSoId.text = String.format(": %s", items[position].salesOrderId ?: "-")
        binding.tvAwbId.text = String.format(": %s", items[position].awbId ?: "-")
        binding.tvOrderId.text = String.format(": %s", items[position].serviceOrderId)
        // A new listener is built on every bind from the list, position and this holder. It
        // replaces the one from the holder's earlier binding, so the copy acts on the current row.
        binding.tvSoIdCopy.setOnClickListener(
                ClipboardCopyListener(items, position, this)
        )

        binding.tvAwbIdCopy.setOnClickListener(
                AwbCopyListener(items, position, this)
        )

        binding.tvOrderIdCopy.setOnClickListener(
                CopyClickListener(items, position, this)
        )

        binding.tvStoreName.text =
                String.format("%s - %s", items[position].storeName, items[position].storeCode)
        // Visibility depends only on orderType being non-null; the text and icon below are set
        // either way.
        binding.tvOrderType.visibility =
                if (items[position].orderType != null) View.VISIBLE else View.GONE
        binding.tvOrderType.text = items[position].getNormalizedOrderType
        // setCompoundDrawablesWithIntrinsicBounds takes left, top, right, bottom, so the icon goes
        // in the right slot and 0 leaves the other three empty.
        binding.tvOrderType.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                items[position].getIconRes(),
                0
        )
        binding.tvReasonCaption.text = items[position].cancelDescription

        // Rows from the OTHER channel and door pickups hide the store line and use ic_destination.
        // All other rows show the store and put back the layout's own icon, which a recycled
        // holder would otherwise keep swapped.
        if (items[position].channelOrder == "OTHER" || items[position].isDoorPickup) {
            binding.tvStoreName.visibility = View.GONE
            binding.ivIconDestination.setImageResource(R.drawable.ic_destination)
        } else {
            binding.tvStoreName.visibility = View.VISIBLE
            binding.ivIconDestination.setImageDrawable(defaultDestinationIcon)
        }

        // With a null or any other handler type, these two views keep whatever listener they
        // already had.
        if (handler is CancelOrderListener) {
            // Both listeners capture the position at bind time, not at click time.
            binding.flDirection.setOnClickListener(DispatchClickListener(handler, position))
            binding.tvConfirmCancellation.setOnClickListener(ActionClickListener(handler, position))
        }
    }
}
