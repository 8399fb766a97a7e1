/*
 * Collects impression batches while a list scrolls and sends them once it stops. onScrolled finds
 * the first and last visible positions. When both differ from the ones stored in Tracker's
 * companion, it has Tracker.addImpression append an ImpressionData to recyclerView.tag. At idle,
 * onScrollStateChanged sends every ImpressionData in the tag through Tracker.sendImpression under
 * this listener's category, then clears the tag. The stored positions are shared by every list and
 * are reset by Tracker.setImpressionRecyclerView.
 */
package tracker

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.binding.BaseRecyclerViewAdapter
import ui.adapter.BaseRecyclerView2

class ImpressionScrollListener ( private val category: String, private val impressionTransform: (
  (List<*>) -> List<*>
)? = null
) : RecyclerView.OnScrollListener() {
  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    super.onScrollStateChanged(recyclerView, newState)
    if(newState == RecyclerView.SCROLL_STATE_IDLE){
      // Only a List tag is read, and entries that are not ImpressionData are skipped.
      if(recyclerView.tag != null && recyclerView.tag is List<*>)
        recyclerView.tag?.let {
          for (impressionData in it as List<*>)
            if(impressionData is Tracker.ImpressionData)
              Tracker.sendImpression(category, impressionData.time, impressionData.data)
        }
      // The tag is cleared at every idle, whatever it held, so each batch is sent at most once and
      // the next scroll starts a new list.
      recyclerView.tag = null
    }
  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)
    val layoutManager = recyclerView.layoutManager
    val mAdapter = recyclerView.adapter
    // With any other layout manager or adapter, the handler does nothing.
    if ((layoutManager is LinearLayoutManager || layoutManager is StaggeredGridLayoutManager) && (mAdapter is BaseRecyclerViewAdapter<*, *> || mAdapter is BaseRecyclerView2)) {
      var firstVisibleItem = 0
      var lastVisibleItem = 0
      if (layoutManager !is LinearLayoutManager) {
        // Positions are collected per span; the first span's value is used.
        val mStaggeredGridLayoutManager =
          layoutManager as StaggeredGridLayoutManager
        val firstStaggeredGridItemPositions =
          IntArray(mStaggeredGridLayoutManager.p)
        for (i in 0 until mStaggeredGridLayoutManager.p) {
          val span = mStaggeredGridLayoutManager.q[i]
          firstStaggeredGridItemPositions[i] = if (mStaggeredGridLayoutManager.w) {
            span.e(span.a.size - 1, -1, true, false)
          } else {
            span.e(0, span.a.size, true, false)
          }
        }
        firstVisibleItem =
          firstStaggeredGridItemPositions[0]
        val lastStaggeredGridItemPositions =
          IntArray(mStaggeredGridLayoutManager.p)
        for (i in 0 until mStaggeredGridLayoutManager.p) {
          val span = mStaggeredGridLayoutManager.q[i]
          // For each value of w, this loop makes the same call as the first loop with the two
          // argument sets swapped.
          lastStaggeredGridItemPositions[i] = if (mStaggeredGridLayoutManager.w) {
            span.e(0, span.a.size, true, false)
          } else {
            span.e(
              span.a.size - 1, -1, true, false
            )
          }
        }
        lastVisibleItem =
          lastStaggeredGridItemPositions[0]
      } else {
        val mLayoutManager =
          layoutManager as LinearLayoutManager
        firstVisibleItem =
          mLayoutManager.N0()
        lastVisibleItem =
          mLayoutManager.O0()
      }
      // Both edges must change: after (0, 5), a scroll to (0, 6) records nothing, while a scroll
      // to (1, 6) records a batch.
      if (Tracker.lastFirstVisiblePosition != firstVisibleItem && Tracker.lastLastVisiblePosition != lastVisibleItem
      ) {
        Tracker.lastFirstVisiblePosition = firstVisibleItem
        Tracker.lastLastVisiblePosition = lastVisibleItem
        if (mAdapter is BaseRecyclerViewAdapter<*, *>) Tracker.addImpression(recyclerView, firstVisibleItem, lastVisibleItem, mAdapter) else if (mAdapter is BaseRecyclerView2) Tracker.addImpression(
          recyclerView,
          firstVisibleItem,
          lastVisibleItem,
          mAdapter as BaseRecyclerView2
        )
      }
    }
  }
}
