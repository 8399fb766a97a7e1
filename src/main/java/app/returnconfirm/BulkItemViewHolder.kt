/*
 * Binds one order item row. The constructor looks up the row's child views and fails at once if
 * any is absent. bindItem then writes the item's name and a quantity caption into the two text
 * views.
 */
package app.returnconfirm

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.OrderItems
import app.ui.BaseViewHolder
import app.ui.ItemClickHandler
import binding.ConstraintTwoTextBinding
import com.google.android.material.textview.MaterialTextView
import deliveryman.indopaket.android.R
import androidx.viewbinding.ViewBindings

class BulkItemViewHolder(view: View) : BaseViewHolder<OrderItems>(view) {

    /**
     * Holds the root, name and quantity views and is assigned once in init, so an instance either
     * has it or was never built.
     */
    val binding: ConstraintTwoTextBinding

    init {
        // Every required child must exist; the first missing one is reported by its resource name
        var missingId = R.id.ivIconCard
        var found: ConstraintTwoTextBinding? = null
        // The icon only has to be present and is not kept in the binding.
        if ((ViewBindings.findChildViewById<View>(view, R.id.ivIconCard) as AppCompatImageView?) != null) {
            missingId = R.id.tvBulkItemName
            val itemName = ViewBindings.findChildViewById<View>(view, R.id.tvBulkItemName) as MaterialTextView?
            if (itemName != null) {
                missingId = R.id.tvBulkQuantity
                val quantity = ViewBindings.findChildViewById<View>(view, R.id.tvBulkQuantity) as MaterialTextView?
                if (quantity != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    found = ConstraintTwoTextBinding(view as ConstraintLayout, itemName, quantity)
                }
            }
        }
        binding = found ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun bindItem(position: Int, handler: ItemClickHandler<OrderItems>?, list: List<OrderItems>) {
        binding.titleText.text = list[position].itemName
        // A quantity of 3 gives "3 " followed by the goods string resource, and a null quantity is
        // formatted as "null".
        binding.subtitleText.text = String.format(
            "%s %s",
            list[position].quantity,
            itemView.context.getString(R.string.goods)
        )
    }
}
