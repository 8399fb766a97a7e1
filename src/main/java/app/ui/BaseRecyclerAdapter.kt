/*
 * A generic RecyclerView adapter base that holds the item list, an optional header row at position
 * 0, and click wiring, while subclasses supply the item layout and holder. onCreateViewHolder
 * inflates a row and attaches an ItemClickListener when clickListener is set. onBindViewHolder
 * turns the holder's adapter position into an items index by skipping the header, then hands the
 * index, listener and list to bindItem. ItemClickListener also reads and writes items,
 * clickListener, immediateClicks and clickDebounced, so clickListener must be set before holders
 * are created for rows to be clickable.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedList

abstract class BaseRecyclerAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    open var items: MutableList<T> = LinkedList()

    /**
     * Assigned only in init, so it is always List and item rows get view type 1.
     */
    val layoutType: LayoutType

    var clickListener: ItemClickHandler<T>? = null
    /**
     * The items index bound most recently, so onDismiss fires on arriving at the end rather than
     * on each rebind of the same row.
     */
    var lastPosition = 0
    /**
     * When true, ItemClickListener forwards every click without the one-second debounce.
     */
    var immediateClicks = false

    /**
     * Set by ItemClickListener for 1000 ms after a forwarded click; one flag covers every row of
     * this adapter.
     */
    var clickDebounced = false

    enum class LayoutType {
        List, Grid
    }

    init {
        layoutType = LayoutType.List
    }

    @get:LayoutRes
    abstract val itemLayoutRes: Int

    // header layout resource, 0 when the adapter has no header
    open val headerCount: Int
        get() = 0

    /**
     * Must return non-null whenever headerCount is above zero, because onCreateViewHolder applies
     * !! to it for TYPE_HEADER.
     */
    open fun createHeaderHolder(view: View): BaseViewHolder<T>? {
        return null
    }

    override fun getItemCount(): Int {
        // The header adds one row, so 5 items with a header give 6.
        return if (headerCount > 0) items!!.size + 1 else items!!.size
    }

    // get single view type
    override fun getItemViewType(position: Int): Int {
        // Position 0 is the header only when headerCount is nonzero; every other row is 3 for Grid
        // or 1 for List.
        return if (headerCount == 0) {
            if (layoutType == LayoutType.Grid) {
                3
            } else {
                1
            }
        } else {
            if (position == 0) {
                TYPE_HEADER
            } else {
                if (layoutType == LayoutType.Grid) {
                    3
                } else {
                    1
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as BaseViewHolder<T>
        // Uses the holder's bindingAdapterPosition rather than the position argument.
        var position = h.bindingAdapterPosition
        val type = getItemViewType(position)
        // With a header, adapter position 3 maps to items index 2.
        if (type != TYPE_HEADER && headerCount != 0) position -= 1

        if (position in 0 until itemCount) {
            h.itemView.tag = h
            if (type != 2) {
                h.bindItem(position, clickListener, items!!)
            }
        }
        // With 10 items, binding index 9 after index 8 gives 9 + 1 >= 10 and calls onDismiss once;
        // rebinding 9 right away does not.
        if (lastPosition != position && items!!.size > 0 && position + 1 >= items!!.size) {
            // reached the last item
            if (clickListener != null) {
                itemCount
                clickListener!!.onDismiss()
            }
        }
        lastPosition = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutRes: Int =
            if (viewType == 0) headerCount else if (viewType == 2) 0 else if (layoutType == LayoutType.Grid) 0 else itemLayoutRes
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)

        if (clickListener != null) {
            // The view type is passed in ItemClickListener's position slot; there, 1 and 3 count
            // as item rows.
            view.setOnClickListener(ItemClickListener(viewType, this))
        }

        val holder: BaseViewHolder<T>
        when (viewType) {
            TYPE_HEADER -> holder = createHeaderHolder(view)!!
            2 -> throw NullPointerException()
            else -> holder = createHolder(view)
        }

        return holder
    }

    /* Called from onCreateViewHolder with the inflated item layout.
   *
   * @param view given layout for view holder from onCreateViewHolder method
   * @return View holder to bind view elements
   */
    abstract fun createHolder(view: View): BaseViewHolder<T>

    companion object {
        // Also the view type returned for the header row.
        const val TYPE_HEADER = 0

    }
}
