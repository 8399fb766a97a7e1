/*
 * Handles the outcome of the Glide request for the profile photo: a failed load clears the
 * activity's photo selection and shows a connection toast, and a ready image goes into ivPhoto
 * with the pbPhoto spinner hidden.
 */
package profileedit

import android.graphics.drawable.Drawable
import android.view.View
import binding.ActivityHomeProfileEditBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import deliveryman.indopaket.android.ui.home.profile.edit.HomeProfileEditActivity

/**
 * ImageLoadListener manages Glide load callbacks.
 *
 * Handles success and failure events while updating view visibility and toasts.
 *
 * @property activity Host activity.
 * @property binding Layout binding.
 */
class ImageLoadListener(
    private val activity: HomeProfileEditActivity,
    private val binding: ActivityHomeProfileEditBinding,
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        activity.clearPhotoSelection()
        activity.showToast("Koneksi sedang bermasalah, cek kembali koneksimu.")
        // Returning false lets Glide still apply its default failure handling to the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        binding.ivPhoto.setImageDrawable(resource)
        binding.pbPhoto.visibility = View.GONE
        // Returning false means Glide also delivers the drawable to the target as usual.
        return false
    }
}
