/*
 * Holds one note row of the order dialog, finding its title view once at construction and writing
 * the note's description into it on each bind.
 */
package app.dialogs

import android.view.View
import android.widget.TextView
import app.model.AdditionalNote
import app.ui.BaseViewHolder
import app.ui.ItemClickHandler
import deliveryman.indopaket.android.R

class OrderItemViewHolder(view: View) : BaseViewHolder<AdditionalNote>(view) {

    val titleView: TextView = view.findViewById(R.id.tv_dialog_title)

    override fun bindItem(position: Int, handler: ItemClickHandler<AdditionalNote>?, list: List<AdditionalNote>) {
        val item = list[position]

        titleView.text = item.description
    }
}
