/*
 * Text view that ignores further clicks for one second after each accepted click.
 */
package deliveryman.indopaket.android.ui.base

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

open class MyTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    var clicked = DEFAULT_CLICKS

    companion object {
        private const val DEFAULT_CLICKS = false
        private const val RESET_CLICK_DELAY: Long = 1000
    }

    final override fun performClick(): Boolean {
        if (clicked) return false
        clicked = true
        // The reset runs through this view's message queue; clicked is public, so callers can
        // clear it sooner.
        postDelayed({ clicked = false }, RESET_CLICK_DELAY)
        return super.performClick()
    }
}
