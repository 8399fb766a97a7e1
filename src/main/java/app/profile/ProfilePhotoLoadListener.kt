package app.profile

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import binding.ScrollDetailBinding
import deliveryman.indopaket.android.ui.home.profile.HomeProfileFragment

class ProfilePhotoLoadListener(
    val profileFragment: HomeProfileFragment,
    val binding: ScrollDetailBinding
) : a3.g_2 {

    /**
     * Clears the profile photo and shows the connection-problem text in the title.
     */
    override fun a() {
        profileFragment.resetProfilePhoto()
        profileFragment.setTitleText("Koneksi sedang bermasalah, cek kembali koneksimu.")
    }

    override fun onResourceReady(
        resource: Any?,
        model: Any?,
        target: b3.g_2?,
        dataSource: i2.a_2?,
        isFirstResource: Boolean
    ): Boolean {
        // A non-Drawable resource throws ClassCastException; null clears the image.
        binding.avatarImage.setImageDrawable(resource as Drawable?)
        binding.avatarImage.visibility = View.VISIBLE
        binding.imageSixth.visibility = View.GONE
        val frameLayoutParams = binding.frameLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Zeroes all four margins of the frame once the photo shows.
        frameLayoutParams.setMargins(0, 0, 0, 0)
        binding.frameLayout.layoutParams = frameLayoutParams

        // Returns false after applying the drawable here itself.
        return false
    }
}
