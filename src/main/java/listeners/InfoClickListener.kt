package listeners

import android.view.View
import app.model.DriverPerformance
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.home.profile.HomeProfileFragment

/**
 * Information icons of the profile tab's performance card; [kind] picks the score (3: on time,
 * 5: growth). A click shows the score's detail in the popup beside the icon, and a second click on
 * the same icon hides it; while another score's popup is open the click does nothing.
 */
class InfoClickListener(
    val kind: Int,
    val fragment: HomeProfileFragment,
    val performance: DriverPerformance,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = fragment.binding!!
        val (identifier, text, icon) = when (kind) {
            3 -> Triple(
                "on_time",
                fragment.getString(R.string.incentive_detail_on_time, performance.totalDayLogin ?: -1),
                binding.imgOnTimeInformation,
            )
            else -> Triple(
                "growth",
                fragment.getString(
                    R.string.incentive_detail_growth,
                    performance.totalOrderCompletedGrowthPct?.toInt() ?: -1,
                ),
                binding.imgGrowthInformation,
            )
        }
        if (identifier == fragment.profileImageUrl) {
            fragment.hidePopup()
        } else if (fragment.profileImageUrl == null) {
            fragment.showPopup(text, icon, binding.cvIncentive, identifier)
        }
    }
}
