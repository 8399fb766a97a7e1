/*
 * Positions the profile popup once, after the layout pass has given it a measured size, then
 * unregisters itself.
 */
package app.profile

import android.view.View
import android.view.ViewTreeObserver
import deliveryman.indopaket.android.ui.home.profile.HomeProfileFragment

class PopupPositionListener(
    val popupX: Float,
    val profileFragment: HomeProfileFragment,
    val popupY: Float,
    val popupMessage: String
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The popup's right edge lands on popupX and the anchor's vertical centre on popupY. For
     * example, popupX 500, root width 200, popupY 100 and anchor height 40 give translations of
     * 300 and 80.
     */
    override fun onGlobalLayout() {
        val popupTranslationX = popupX - profileFragment.binding.popup.root.width
        val halfAnchorHeight = profileFragment.binding.popup.anchor.height / 2f
        val popupTranslationY = popupY - halfAnchorHeight

        profileFragment.binding.popup.root.translationX = popupTranslationX
        profileFragment.binding.popup.root.translationY = popupTranslationY
        profileFragment.binding.popup.root.visibility = View.VISIBLE

        // The popup message is stored in the fragment's profileImageUrl field.
        profileFragment.profileImageUrl = popupMessage
        // Removing itself from the anchor's observer makes the positioning run only once, so it
        // should be registered on that observer.
        profileFragment.binding.popup.anchor.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
