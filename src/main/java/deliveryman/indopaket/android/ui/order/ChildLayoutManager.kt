/*
 * A vertical, non-reversed LinearLayoutManager that refuses vertical scrolling.
 */
package deliveryman.indopaket.android.ui.order

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class ChildLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {
    override fun canScrollVertically(): Boolean = false
}
