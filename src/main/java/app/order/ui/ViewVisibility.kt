package app.order.ui

import android.view.View

/** Hides the view and gives up its space (View.GONE). */
fun View.gone() {
    visibility = View.GONE
}

/** Shows the view when [visible] is true, otherwise hides it with View.GONE. */
fun View.visible(visible: Boolean = true) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
