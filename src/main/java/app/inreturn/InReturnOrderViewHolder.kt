/*
 * Fills one in-return order row from the order at the given position: ids with a dash for missing
 * values, store and pickup address, the item list, and a cash amount. It wires copy listeners on
 * each id. Direction and confirmation listeners are added only when the handler is an
 * InReturnOrderItemListener.
 */
package app.inreturn

import android.view.View
import binding.InReturnOrderItemBinding
import deliveryman.indopaket.android.R
import app.orders.CopyClickListener as DirectionClickListener
import java.math.BigDecimal
import app.listeners.AwbCopyListener
import app.listeners.ClipboardCopyListener
import app.listeners.CopyClickListener
import app.model.Order
import app.ui.BaseViewHolder
import app.ui.ItemClickHandler

class InReturnOrderViewHolder constructor(itemView: View) :
    BaseViewHolder<Order>(itemView) {
    @JvmField val binding = InReturnOrderItemBinding.bind(itemView)
    /**
     * Read once from the inflated layout. A recycled row that showed the destination icon can then
     * be given the original icon back.
     */
    private val defaultAddressIcon = binding.ivAddress.drawable

    companion object {
        const val NO_FLAG = 0
        const val FLAG = 0
    }

    override fun bindItem(position: Int, handler: ItemClickHandler<Order>?, list: List<Order>) {
        binding.tvCustomerName.text = list[position].displayCustomerName
        binding.tvSoId.text = String.format(": %s", list[position].salesOrderId ?: "-")
        binding.tvAwbId.text = String.format(": %s", list[position].awbId ?: "-")
        binding.tvOrderId.text = String.format(": %s", list[position].orderId)
        binding.tvSoIdCopy.setOnClickListener(
            ClipboardCopyListener(
                list, position, this,
                3
            )
        )
        binding.tvAwbIdCopy.setOnClickListener(
            AwbCopyListener(
                list, position, this,
                3
            )
        )
        binding.tvOrderIdCopy.setOnClickListener(
            CopyClickListener(
                list, position, this,
                4
            )
        )
        val storeName = binding.tvStoreName
        storeName.text = String.format("%s - %s", list[position].storeName, list[position].storeCode)
        binding.tvOrderAddress.text = list[position].pickupAddress
        binding.itemListView.firstFullLine = (list[position].isCod)
        binding.itemListView.visibility =
            if (list[position].orderItems?.isNotEmpty() == true) View.VISIBLE else View.GONE
        // setList is called for bulky orders and for any order whose orderItems are non-empty.
        if (list[position].isBulky || list[position].orderItems?.isNotEmpty() == true) {
            binding.itemListView.list = list[position].orderItems
        }
        // Hidden when codAmount is null, zero or negative, or when isCod is false. With isCod
        // true, an amount of 0 gives GONE and 15000 gives VISIBLE. The elvis binds tighter than
        // ||, so a null amount alone hides it.
        val itemVisibility =
            if (list[position].codAmount?.let { it <= (BigDecimal.ZERO) }
                    ?: true || !list[position].isCod) View.GONE else View.VISIBLE
        binding.clCashAmount.visibility = itemVisibility
        binding.tvCashAmount.text = list[position].formatCodAmount()
        // Only the exact value OTHER switches to the destination icon and hides the store name.
        // The else branch resets both, so a recycled row doesn't keep them.
        if (list[position].channelOrder == "OTHER") {
            binding.ivAddress.setImageResource(R.drawable.ic_destination)
            storeName.visibility = View.GONE
        } else {
            binding.ivAddress.setImageDrawable(defaultAddressIcon)
            storeName.visibility = View.VISIBLE
        }
        if (handler is InReturnOrderItemListener) {
            binding.ivDirection.setOnClickListener(DirectionClickListener(position, handler, list))
            binding.tvConfirmation.setOnClickListener(ClipboardCopyListener
                (position, handler, list))
        }
    }
}
