package deliveryman.indopaket.android.ui.order

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * This is a vertical linear layout whose e() always returns false.
 */
class ChildLayoutManager : LinearLayoutManager(VERTICAL) {
    override fun e(): Boolean = false
}
