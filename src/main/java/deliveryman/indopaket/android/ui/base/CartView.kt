/*
 * Provides a card that shows a count and sends taps to a CartDelegate through onCheckout. The
 * constructor inflates the card layout into itself and checks that four child views exist. It
 * binds the card and its order-number text, starts hidden, and takes an initial count from XML
 * when attributes are given. Setting count updates the text on a later UI-thread pass.
 */
package deliveryman.indopaket.android.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import binding.CardTextBinding
import com.google.android.material.textview.MaterialTextView
import deliveryman.indopaket.android.R
import timber.log.Timber
import common.CartDelegate

class CartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    private val binding: CardTextBinding

    var delegate: CartDelegate? = null

    /**
     * JvmName keeps this method's JVM signature apart from the setter Kotlin generates for the
     * delegate property.
     */
    @JvmName("applyDelegate")
    fun setDelegate(delegate: CartDelegate?) {
        this.delegate = delegate
    }

    @JvmName("applyCount")
    fun setCount(count: Int?) {
        this.count = count
    }

    /**
     * The posted block reads count when it runs, so several quick sets show only the last value;
     * null shows empty text.
     */
    var count: Int? = null
        set(value) {
            field = value
            Timber.d("count set: %s", value)
            post {
                binding.textView.text = count?.toString()
            }
        }

    init {
        val parent = LayoutInflater
            .from(context)
            .inflate(R.layout.view_cart, this, false)
        addView(parent)
        val root = parent as CardView
        val view3 = parent.findViewById<ImageView>(R.id.ivChevronRight)
            ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(R.id.ivChevronRight)}"
            )
        val view2 = parent.findViewById<MaterialTextView>(R.id.tvOrderAccepted)
            ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(R.id.tvOrderAccepted)}"
            )
        val view1 = parent.findViewById<MaterialTextView>(R.id.tvOrderNumber)
            ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(R.id.tvOrderNumber)}"
            )
        val view = parent.findViewById<MaterialTextView>(R.id.tvOrderProcess)
            ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(R.id.tvOrderProcess)}"
            )
        // Only the card root and the order-number text are bound, and the count is written into
        // that text.
        this.binding = CardTextBinding(root, view1)

        // Starts hidden even in the layout editor, so callers must make it visible.
        this.visibility = View.GONE

        if (attrs != null) {
            val arr = context.theme.obtainStyledAttributes(
                attrs, R.styleable.CartView, 0, 0
            )
            // Reads the first CartView styleable attribute by index, falling back to DEFAULT_COUNT
            // (0) when it is unset.
            count = arr.getInt(0, DEFAULT_COUNT)
            arr.recycle()
        }

        if (!isInEditMode) {
            setOnClickListener {
                delegate?.onCheckout()
            }
        }
    }

    companion object {
        const val DEFAULT_COUNT = 0
    }
}
