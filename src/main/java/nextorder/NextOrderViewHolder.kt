/*
 * Binds one next-order entry into a card holding a title and a nested list. The constructor looks
 * up each required child view and builds the RecyclerBinding, failing when any is missing. On each
 * call, bindItem writes the order's hour window into the title and gives the nested list a fresh
 * adapter, layout manager and view pool.
 */
package nextorder

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.NextOrder
import app.ui.BaseViewHolder
import app.ui.ItemClickHandler
import app.util.DateUtils
import binding.RecyclerBinding
import com.google.android.material.textview.MaterialTextView
import deliveryman.indopaket.android.R
import androidx.viewbinding.ViewBindings
import java.util.Calendar

class NextOrderViewHolder(view: View) : BaseViewHolder<NextOrder>(view) {
  val binding: RecyclerBinding

  init {
    // Remembers which view was looked up last so a missing one can be reported by name
    var missingId = R.id.cvOrderBatch
    var bound: RecyclerBinding? = null
    if (ViewBindings.findChildViewById<CardView>(view, R.id.cvOrderBatch) != null) {
      missingId = R.id.imageView
      if (ViewBindings.findChildViewById<ImageView>(view, R.id.imageView) != null) {
        missingId = R.id.rvNextOrder
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvNextOrder)
        if (recyclerView != null) {
          missingId = R.id.tvOrderTime
          val titleText = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvOrderTime)
          if (titleText != null) {
            bound = RecyclerBinding(view as ConstraintLayout, recyclerView, titleText)
          }
        }
      }
    }
    // The binding is set only when all four lookups succeed; otherwise the constructor throws with
    // the resource name of the first view that was not found.
    binding = bound ?: throw NullPointerException(
      "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
    )
  }

  override fun bindItem(
    position: Int, clickHandler: ItemClickHandler<NextOrder>?, data: List<NextOrder>
  ) {
    val item = data[position]
    // Shows the hours of the start and end times, or zeros when either cannot be parsed
    val timeRange =
      if (item.startTime?.let { DateUtils.parseDate(it) } != null &&
        item.endTime?.let { DateUtils.parseDate(it) } != null
      ) {
        // Both times are parsed a second time here, and the condition above has already checked
        // that each parse returned non-null.
        val startDate = item.startTime?.let { DateUtils.parseDate(it) }
        val endDate = item.endTime?.let { DateUtils.parseDate(it) }
        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        startCalendar.time = startDate!!
        endCalendar.time = endDate!!
        // Only the hour is shown and the minutes are dropped, so 08:30 to 17:45 becomes "08.00 -
        // 17.00".
        String.format(
          "%02d.00 - %02d.00",
          startCalendar.get(Calendar.HOUR_OF_DAY),
          endCalendar.get(Calendar.HOUR_OF_DAY)
        )
      } else {
        "00.00 - 00.00"
      }

    binding.titleText.text = String.format(
      "%s %s", itemView.context.getString(R.string.order_time), timeRange
    )

    val adapter =
      NextOrderItemAdapter().apply {
        // A null list becomes an empty mutable list, so the adapter never receives null.
        items = data[position].orderMasterMobileViewBeanList?.toMutableList() ?: mutableListOf()
        // The outer clickHandler may be null and is passed on as it is.
        clickListener = NextOrderItemClickHandler(clickHandler, this)
      }

    val childLayout = object : LinearLayoutManager(itemView.context) {}
    // The prefetch count matches the number of child entries, or 0 when the list is null.
    childLayout.initialPrefetchItemCount = data[position].orderMasterMobileViewBeanList?.size ?: 0

    // Each bind creates a new pool, so rows do not share recycled child views.
    val childRecyclerViewPool = RecyclerView.RecycledViewPool()

    binding.recyclerView.apply {
      layoutManager = childLayout
      isNestedScrollingEnabled = false
      setAdapter(adapter)
      setRecycledViewPool(childRecyclerViewPool)
    }
  }
}
