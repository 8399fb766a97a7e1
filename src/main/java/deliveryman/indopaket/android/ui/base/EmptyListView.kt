/*
 * Shows an empty-state panel with an image, a title and a message. The constructor inflates the
 * layout, checks three required children and binds the two texts. It hides the panel outside the
 * layout editor and takes the initial title and message from XML attributes. Setting title or
 * message posts the text update, so the view shows whatever value is current when the post runs.
 */
package deliveryman.indopaket.android.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import binding.FrameTwoTextBinding2
import deliveryman.indopaket.android.R

class EmptyListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    private val binding: FrameTwoTextBinding2

    var title: String? = null
        set(value) {
            field = value
            post {
                binding.secondaryText.text = title
            }
        }

    var message: String? = null
        set(value) {
            field = value
            post {
                binding.primaryText.text = message
            }
        }

    init {
        val parent = LayoutInflater
            .from(context)
            .inflate(R.layout.view_empty_state, this, false)
        addView(parent)
        val view = parent.findViewById<ImageView>(R.id.ivEmpty)
            ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(R.id.ivEmpty)}"
            )

        val view1 = parent.findViewById<TextView>(R.id.tvMessage)
            ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(R.id.tvMessage)}"
            )

        val view2 = parent.findViewById<TextView>(R.id.tvTitle)
            ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(R.id.tvTitle)}"
            )

        this.binding = FrameTwoTextBinding2(parent as FrameLayout, view1, view2)

        // Stays visible in the layout editor so it can be previewed; at runtime callers must show
        // it.
        if (!isInEditMode) {
            this.visibility = View.GONE
        }

        if (attrs != null) {
            val arr = context.theme.obtainStyledAttributes(
                attrs, R.styleable.EmptyListView, 0, 0
            )
            // Index 1 holds the title and index 0 the message in the EmptyListView styleable; an
            // unset attribute gives null, which clears that text.
            title = arr.getString(1)
            message = arr.getString(0)

            arr.recycle()
        }
    }

    companion object {
        const val DEFAULT = 0
    }
}
