/*
 * Receives Glide's result for the profile photo load. A failure resets the photo and shows a
 * connection message. A success swaps in the avatar and removes the frame's margins.
 */
package app.profile

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import deliveryman.indopaket.android.databinding.FragmentHomeProfileBinding as ScrollDetailBinding
import deliveryman.indopaket.android.ui.home.profile.HomeProfileFragment

class ProfilePhotoLoadListener(
    val profileFragment: HomeProfileFragment,
    val binding: ScrollDetailBinding
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Both overrides return false, so Glide still performs its own default handling of the
        // target.
        profileFragment.resetProfilePhoto()
        profileFragment.setTitleText("Koneksi sedang bermasalah, cek kembali koneksimu.")
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // The drawable is set on avatarImage directly instead of being left to the target.
        binding.avatarImage.setImageDrawable(resource as Drawable?)
        binding.avatarImage.visibility = View.VISIBLE
        binding.imageSixth.visibility = View.GONE
        val frameLayoutParams = binding.frameLayout.layoutParams as ViewGroup.MarginLayoutParams
        // The margins are cleared and the params reassigned, so the layout is requested again with
        // no margins.
        frameLayoutParams.setMargins(0, 0, 0, 0)
        binding.frameLayout.layoutParams = frameLayoutParams

        return false
    }
}
