/*
 * Builds the barcode screen's binding by hand. It inflates the layout, attaches it if asked,
 * checks that each expected view exists, and wraps the content panel, both buttons and the root. A
 * missing view fails at once with that view's resource name, not later when the view is first
 * used.
 */
package deliveryman.indopaket.android.ui.home.activity.barcode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import binding.BarcodeBinding
import com.google.android.material.textview.MaterialTextView
import deliveryman.indopaket.android.R

object PickupBarcodeInflater : (LayoutInflater, ViewGroup?, Boolean) -> BarcodeBinding{
    override fun invoke(inflater: LayoutInflater,
                parent: ViewGroup?,
                attachToParent: Boolean): BarcodeBinding {
        // The layout is inflated unattached and added by hand, so the same root is returned
        // whether or not attachToParent is set; with a null parent and attachToParent true, the
        // root stays unattached.
        val root = inflater.inflate(R.layout.fragment_pickup_barcode, parent, false)
        if (attachToParent) parent?.addView(root)
        // the layout must contain these views even though the binding does not keep them
        root.findRequiredView<LinearLayout>(R.id.clConfirmationButton)
        root.findRequiredView<AppCompatImageView>(R.id.ivBarCode)
        val llContent = root.findRequiredView<LinearLayout>(R.id.llContent)
        root.findRequiredView<MaterialTextView>(R.id.tvBarCode)
        val tvNegativeButton = root.findRequiredView<MaterialTextView>(R.id.tvNegativeButton)
        val tvPositiveButton = root.findRequiredView<MaterialTextView>(R.id.tvPositiveButton)
        root.findRequiredView<MaterialTextView>(R.id.tvStoreName)
        return BarcodeBinding(
            llContent = llContent, 
            tvNegativeButton = tvNegativeButton, 
            tvPositiveButton = tvPositiveButton, 
            root = root as ConstraintLayout
        )
    }
    private inline fun <T: View> View.findRequiredView(@IdRes id: Int): T {
        // findChildViewById searches the root's descendants by id, and a null result becomes the
        // exception below.
        return ViewBindings.findChildViewById<T>(this, id)
?:        throw NullPointerException("Missing required view with ID: "       + this.resources.getResourceName(id) )
    }
}
