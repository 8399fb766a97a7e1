/*
 * Inflates a full error-screen layout, checks that four children exist, and binds the image and
 * the two error texts. It starts hidden outside the layout editor. Its two private helpers react
 * only to exact message strings. Both select the image for the connection message, and setMessage
 * also swaps in the connection title and description.
 */
package deliveryman.indopaket.android.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ErrorScreenBinding
import deliveryman.indopaket.android.R

class ErrorScreenView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private val binding: ErrorScreenBinding

    init {
        val parent =
            LayoutInflater.from(context).inflate(R.layout.view_screen_error, this, false)
        addView(parent)
        val layout = parent as ConstraintLayout
        val view = parent.findViewById<ImageView>(R.id.ivMaintenance)
            ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(R.id.ivMaintenance)}"
            )

        val view1 = parent.findViewById<MyTextView>(R.id.tvHome)
            ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(R.id.tvHome)}"
            )

        val view2 = parent.findViewById<TextView>(R.id.tvWebError)
            ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(R.id.tvWebError)}"
            )

        val view3 = parent.findViewById<TextView>(R.id.tvWebErrorDesc)
            ?: throw NullPointerException(
                "Missing required view with ID: ${parent.resources.getResourceName(R.id.tvWebErrorDesc)}"
            )
        // The tvHome view is checked for presence but is not passed to the binding.
        this.binding = ErrorScreenBinding(layout, view, view2, view3)
        if (!isInEditMode) {
            visibility = View.GONE
        }
    }

    /**
     * Matches by exact text, so any other message, including null, leaves the screen unchanged. A
     * match sets the image's selected state, which a state-list drawable can use to switch
     * pictures.
     */
    private fun setMessage(message: String?) {
        if ("Koneksi sedang bermasalah, cek kembali koneksimu." == message) {
            binding.image.isSelected = true
            binding.webError.setText(R.string.err_connection)
            binding.webErrorDesc.setText(R.string.err_connection_description)
        }
    }

    private fun setNewMessage(message: String?) {
        // Only the connection message changes anything, by selecting the image; the second case
        // and any other text leave the screen unchanged.
        when (message) {
            "Koneksi sedang bermasalah, cek kembali koneksimu." -> {
                binding.image.isSelected = true
            }
            "Sesi anda telah berakhir." -> {
            }
        }
    }
}
