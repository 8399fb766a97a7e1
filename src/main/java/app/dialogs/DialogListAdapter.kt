/*
 * Lists IdKind entries in a dialog, one text row each. Selection handling lives in the base
 * adapter's clickListener, which the listener property reads and writes. setItems swaps the whole
 * list and redraws every row.
 */
package app.dialogs

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import app.ui.ItemClickHandler
import binding.ConstraintTextBinding
import deliveryman.indopaket.android.R
import model.IdKind

class DialogListAdapter : BaseRecyclerAdapter<IdKind>() {
    override val itemLayoutRes get() = R.layout.adapter_dialog_list_item

    override fun createHolder(view: View) = DialogItemViewHolder(view)

    /** The handler of a chosen entry. */
    var listener: ItemClickHandler<IdKind>?
        get() = clickListener
        set(value) {
            clickListener = value
        }

    @JvmName("replaceItems")
    fun setItems(list: List<IdKind>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    class DialogItemViewHolder(view: View) : BaseViewHolder<IdKind>(view) {

        val binding: ConstraintTextBinding

        init {
            // Binds by hand: the row's root must be a ConstraintLayout or the cast throws, and a
            // missing tv_dialog_title throws a NullPointerException naming the resource.
            val rootLayout = view as ConstraintLayout
            val childId = R.id.tv_dialog_title
            val tv_dialog_title = view.findViewById<TextView>(childId)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(childId)
                    )
                )

            binding = ConstraintTextBinding(rootLayout, tv_dialog_title)
        }

        override fun bindItem(
            position: Int, handler: ItemClickHandler<IdKind>?,
            list: List<IdKind>
        ) {
            val item = list[position]
            // The text comes from toString(), so the row shows whatever IdKind prints.
            binding.labelText.text = item.toString()
        }
    }
}
