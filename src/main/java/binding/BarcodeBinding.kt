package binding

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.textview.MaterialTextView

/**
 * The pickup barcode screen (fragment_pickup_barcode): the barcode card and its two buttons. The
 * whole screen slides out as [container].
 */
class BarcodeBinding(
    val llContent: LinearLayout,
    val tvNegativeButton: MaterialTextView,
    val tvPositiveButton: MaterialTextView,
    private val root: ConstraintLayout
) : ViewBinding {
    val container: View
        get() = root

    override fun getRoot(): ConstraintLayout = root
}
