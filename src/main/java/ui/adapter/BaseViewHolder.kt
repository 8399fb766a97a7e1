/*
 * Generic RecyclerView view holder that wraps one row view.
 */
package ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder<T> protected constructor(itemView: View) : RecyclerView.ViewHolder(itemView)
