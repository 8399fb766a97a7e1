/*
 * Builds the schedule screen's binding from its layout: the root must be a FrameLayout and the
 * tvFragment text view must exist, or inflation throws with the missing view's resource name.
 */
package deliveryman.indopaket.android.ui.home.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.viewbinding.ViewBindings
import binding.FrameTextBinding
import deliveryman.indopaket.android.R

object HomeScheduleInflater : (LayoutInflater, ViewGroup?, Boolean) -> FrameTextBinding{
    override fun invoke(inflater: LayoutInflater,
                parent: ViewGroup?,
                attachToParent: Boolean): FrameTextBinding {
        // The layout is inflated unattached and added by hand only when attachToParent is set, so
        // the returned root is the inflated layout in both cases.
        val root = inflater.inflate(R.layout.fragment_home_schedule, parent, false)
        if (attachToParent) parent?.addView(root)
        return FrameTextBinding(
            root as FrameLayout,
            root.findRequiredView(R.id.tvFragment)
        )
    }
    private inline fun <T: View> View.findRequiredView(@IdRes id: Int): T {
        return ViewBindings.findChildViewById<T>(this, id)
?:        throw NullPointerException("Missing required view with ID: "       + this.resources.getResourceName(id) )
    }
}
