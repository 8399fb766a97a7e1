/*
 * RecyclerView adapter base driven by the public items list. Item count and view type are read
 * straight from that list, with each row's layout resource id serving as its view type. Subclasses
 * supply the holder through createViewHolder.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Base [RecyclerView.Adapter] over a list of [AdapterData] rows.
 */
abstract class AdapterBase : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  val items = ArrayList<AdapterData>()

  final override fun getItemCount(): Int                = items.size

  @LayoutRes
  final override fun getItemViewType(position: Int)     = items[position].rowType

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
    val inflater = LayoutInflater.from(parent.context)
    return createViewHolder()
  }

  abstract fun createViewHolder(): BaseViewHolder<*>

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Any holder that is not a BaseViewHolder fails this cast with an exception.
    holder as BaseViewHolder<*>
    val item = items[position].data
  }
}
