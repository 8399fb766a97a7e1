package homeactivity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import deliveryman.indopaket.android.ui.cancel.CancelOrderFragment
import deliveryman.indopaket.android.ui.indelivery.InDeliveryOrderFragment
import deliveryman.indopaket.android.ui.inreturn.InReturnOrderFragment
import deliveryman.indopaket.android.ui.pickup.PickupOrderFragment

/**
 * The four pages of the activity tab, in tab order: orders to pick up, in delivery, in return and
 * cancelled. The pages live in [fragmentManager] and follow [host]'s lifecycle.
 */
class HomePagerAdapter(fragmentManager: FragmentManager, host: Fragment) :
    FragmentStateAdapter(fragmentManager, host.lifecycle) {

    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> PickupOrderFragment()
        1 -> InDeliveryOrderFragment()
        2 -> InReturnOrderFragment()
        else -> CancelOrderFragment()
    }
}
