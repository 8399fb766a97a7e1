/*
 * Adapters call bindItem with the items index (header already excluded), click handler and full
 * list.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    abstract fun bindItem(
        position: Int,
        clickHandler: ItemClickHandler<T>?,
        list: List<T>
    )

}
