/*
 * Draws the divider drawable under each visible child except the last, inset by insetDp on both
 * sides.
 */
package app.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(
    val insetDp: Int, val context: Context, val divider: Drawable?
) : RecyclerView.ItemDecoration() {
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Converts dp to pixels, so 16 dp at density 2 gives 32 px.
        val insetPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            insetDp.toFloat(),
            context.resources.displayMetrics
        ).toInt()

        val totalWidth = parent.width - insetPx
        // With 4 children the loop covers indices 0 to 2; with 0 or 1 child the range is empty and
        // nothing is drawn.
        val childCount = parent.childCount - 2
        for (i in 0..childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The line starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height.
            val lineTop = child.bottom + params.bottomMargin
            // divider must be non-null whenever at least two children are shown.
            divider!!.setBounds(insetPx, lineTop, totalWidth, lineTop + divider.intrinsicHeight)
            divider.draw(c)
        }
    }

}
