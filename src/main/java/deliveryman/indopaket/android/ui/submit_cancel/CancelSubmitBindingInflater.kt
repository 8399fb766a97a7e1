/*
 * Inflates the cancel-submit layout and builds its binding by hand, looking up each view by id.
 * Every view looked up must exist, including those not kept in the binding. A layout missing any
 * of them fails at once with the resource name, rather than later with a null view.
 */
package deliveryman.indopaket.android.ui.submit_cancel

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.textview.MaterialTextView
import com.makeramen.roundedimageview.RoundedImageView
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.databinding.ActivityCancelSubmitBinding

object CancelSubmitBindingInflater : (LayoutInflater) -> ActivityCancelSubmitBinding {
  override fun invoke(inflater: LayoutInflater): ActivityCancelSubmitBinding {
    // Inflated without a parent, so the popup host attaches the root, which must be a
    // LinearLayoutCompat for the cast below.
    val root = inflater.inflate(R.layout.activity_cancel_submit, null, false)
    root.findRequiredView<View>(R.id.divider)
    root.findRequiredView<FrameLayout>(R.id.flPhotoPlaceholder)
    val ivPhoto = root.findRequiredView<AppCompatImageView>(R.id.ivPhoto)
    val ivPhotoPlaceholder = root.findRequiredView<RoundedImageView>(R.id.ivPhotoPlaceholder)
    root.findRequiredView<LinearLayoutCompat>(R.id.llCancelPhoto)
    root.findRequiredView<LinearLayoutCompat>(R.id.llReason)
    val rgReason = root.findRequiredView<RadioGroup>(R.id.rgReason)
    val tvConfirmCancel = root.findRequiredView<MaterialTextView>(R.id.tvConfirmCancel)
    root.findRequiredView<MaterialTextView>(R.id.tvConfirmCaption)
    root.findRequiredView<MaterialTextView>(R.id.tvInformation)
    root.findRequiredView<MaterialTextView>(R.id.tvPhotoCaption)
    val tvTakePhoto = root.findRequiredView<MaterialTextView>(R.id.tvTakePhoto)
    return ActivityCancelSubmitBinding(
        (root as LinearLayoutCompat),
        ivPhoto,
        ivPhotoPlaceholder,
        rgReason,
        tvConfirmCancel,
        tvTakePhoto
    )
  }

  /**
   * Returns the view, or throws NullPointerException naming the id, such as "Missing required view
   * with ID: <package>:id/rgReason".
   */
  private fun <T : View> View.findRequiredView(id: Int): T {
    val view = findViewById<T>(id)
    if (view != null) {
      return view
    }
    val name = resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(name))
  }
}
