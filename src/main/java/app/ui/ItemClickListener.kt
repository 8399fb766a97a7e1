/*
 * One click listener serving three owners, chosen by mode. Mode 0 passes item clicks from a
 * BaseRecyclerAdapter to its clickListener, with an optional one-second debounce. Mode 1 calls
 * onDetailClick with position on a PickupOrderActionListener, and other modes select position on a
 * PagingNavigationView. With the secondary constructor, mode is 0 and position carries the
 * adapter's view type, not a row index.
 */
package app.ui

import android.view.View
import id.co.selnevik.edtsds.pagingnavigation.PagingNavigationView
import pickup.PickupOrderActionListener

class ItemClickListener(private val position: Int, private val mode: Int, private val owner: Any) :
    View.OnClickListener {

    /**
     * BaseRecyclerAdapter.onCreateViewHolder uses this, passing the row's view type as position.
     */
    constructor(position: Int, owner: BaseRecyclerAdapter<*>) : this(position, 0, owner)

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val adapter = owner as BaseRecyclerAdapter<Any>
                // The tag is set to the holder in onBindViewHolder, so a click on a view that was
                // never bound is ignored.
                if (view.tag != null && view.tag is BaseViewHolder<*>) {
                    val h = view.tag as BaseViewHolder<Any>
                    var pos = h.bindingAdapterPosition

                    // 1 and 3 are the list and grid item view types; with a header, adapter
                    // position 4 becomes item index 3.
                    if ((position == 1 || position == 3) && adapter.headerCount > 0) {
                        pos -= 1
                    }

                    // Drops clicks whose index falls outside items, such as NO_POSITION (-1)
                    // during a layout change.
                    if (pos >= 0 && pos < adapter.items.size) {
                        if (position == 1 || position == 3) {
                            if (adapter.immediateClicks) {
                                adapter.clickListener?.onClick(
                                    adapter.items[pos],
                                    pos,
                                    h
                                )
                            } else {
                                // The flag is set before the callback and reset 1000 ms later
                                // through the clicked view. Because it lives on the adapter, a
                                // second click on any row within that window is dropped.
                                if (!adapter.clickDebounced) {
                                    adapter.clickDebounced = true
                                    view.postDelayed({
                                        adapter.clickDebounced = false
                                    }, 1000)
                                    adapter.clickListener?.onClick(
                                        adapter.items[pos],
                                        pos,
                                        h
                                    )
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                val delegatePickup = owner as PickupOrderActionListener
                delegatePickup.onDetailClick(position)
            }
            else -> {
                val navigationView = owner as PagingNavigationView
                navigationView.setSelectedIndex(position)
            }
        }
    }
}
