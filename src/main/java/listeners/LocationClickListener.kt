package listeners

import android.view.View
import deliveryman.indopaket.android.ui.home.home.AllocatingOrderFragment

/**
 * Click on a location button. Kind 6: the order pool's store-location button frames the stores
 * and orders on the map.
 */
class LocationClickListener(val kind: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            6 -> (target as AllocatingOrderFragment).drawStoreMarker()
        }
    }
}
