package ui.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * T is not used by this class; it stores no item.
 */
class BaseViewHolder<T> protected constructor() : RecyclerView.ViewHolder(null)
