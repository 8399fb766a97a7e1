/*
 * Shows a short-lived error banner that animates in, hides five seconds after the animation ends,
 * and hides at once when tapped. Each showError call cancels any hide still pending from an
 * earlier call, so each new message gets its full display time.
 */
package deliveryman.indopaket.android.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ConstraintTextViewBinding
import deliveryman.indopaket.android.R

class ErrorMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private val binding: ConstraintTextViewBinding

    var runnable: Runnable? = null

    init {
        val parent = LayoutInflater.from(context).inflate(R.layout.view_error_message, this, false)
        addView(parent)
        val view = parent.findViewById<TextView>(R.id.tvMessage)
            ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(R.id.tvMessage)}"
            )

        this.binding = ConstraintTextViewBinding(parent as ConstraintLayout, view)
        if (!isInEditMode) {
            visibility = View.GONE
        }

        setOnClickListener { visibility = View.GONE }
    }

    /**
     * A null message falls back to the err_system string.
     */
    fun showError(message: String?) {
        if (runnable != null) {
            // Without this, an earlier message's hide could fire and cut the new message short.
            removeCallbacks(runnable)
        }
        runnable = Runnable { visibility = View.GONE }
        this.binding.textView.text = message ?: context.getString(R.string.err_system)

        val anim = AnimationUtils.loadAnimation(context, R.anim.error_message)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // Hide the message five seconds after it has slid in
                postDelayed(runnable, 5000L)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })

        // Overrides the duration set in the animation resource, so the slide-in always takes 500
        // ms and the banner disappears about 5.5 s after showError.
        anim.duration = 500L
        this.visibility = View.VISIBLE
        this.startAnimation(anim)
    }

    companion object {
        const val DEFAULT = 0
    }
}
