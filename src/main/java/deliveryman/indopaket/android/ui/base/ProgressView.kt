/*
 * Inflates the progress layout into itself and starts hidden, so callers make it visible while
 * work runs and hide it again afterwards.
 */
package deliveryman.indopaket.android.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import deliveryman.indopaket.android.databinding.ViewProgressBinding

class ProgressView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var binding = ViewProgressBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        this.visibility = View.GONE
        if (isInEditMode) {

        }
    }
}
