/*
 * Sends a back press to the fragment's activity when an animation ends, so the screen closes after
 * the animation; start and repeat events are ignored.
 */
package deliveryman.indopaket.android.ui.home.activity.barcode

import android.view.animation.Animation

class BackAfterAnimationListener (private val fragment: PickupBarcodeFragment) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        fragment.activity?.onBackPressed()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

}
