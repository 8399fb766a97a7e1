/*
 * Shows a message with an optional leading icon that slides in from the bottom and hides itself
 * after interval milliseconds, or earlier when tapped. Message, icon and interval can come from
 * XML attributes or be set in code before show is called.
 */
package deliveryman.indopaket.android.ui.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.databinding.ViewToastBinding

class ToastView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var message: String? = null
        set(value) {
            field = value
            // The text is applied on a later pass of the view's message queue and reads the
            // property at that time, so two quick assignments both display the last value.
            post { binding.tvMessage.text = message }
        }

    var icon: Drawable? = null
        set(value) {
            field = value
            post { binding.tvMessage.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null) }
        }

    var interval: Int = 5000

    /**
     * The icon and message properties already produce JVM methods named getIcon, setIcon and
     * setMessage, so these explicit versions are renamed for Java callers.
     */
    @JvmName("showIcon")
    fun setIcon(icon: Drawable?) {
        this.icon = icon
    }

    @JvmName("readIcon")
    fun getIcon(): Drawable? = icon

    @JvmName("showMessage")
    fun setMessage(message: String?) {
        this.message = message
    }

    val binding = ViewToastBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        this.visibility = View.GONE

        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ToastView, 0, 0)
            message = typedArray.getString(R.styleable.ToastView_message)
            icon = typedArray.getDrawable(R.styleable.ToastView_icon)
            interval = typedArray.getInt(R.styleable.ToastView_interval, interval)
            typedArray.recycle()
        }

        if (!isInEditMode) {
            setOnClickListener {
                visibility = View.GONE
            }
        }
    }

    fun show() {
        visibility = View.VISIBLE

        val animationIn = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom)
        // The hide delay starts only when this 400 ms slide-in ends, so with the default interval
        // of 5000 the toast disappears about 5.4 seconds after show.
        animationIn.duration = 400
        animationIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // Hide the toast once the configured interval has passed
                postDelayed({
                    visibility = View.GONE
                }, interval.toLong())
            }
        })
        binding.flToast.startAnimation(animationIn)
    }

    companion object {
        const val DEFAULT_INDEX  = 0
    }
}
