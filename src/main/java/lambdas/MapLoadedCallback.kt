package lambdas

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Map-loaded callback. Kind 4: once the map has its size, the camera frames [argument] (the
 * order pool's store and order bounds) with a padding of 100 px.
 */
class MapLoadedCallback(val kind: Int, val target: Any?, val argument: Any?) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        when (kind) {
            4 -> {
                val fragment = target as deliveryman.indopaket.android.ui.home.home.AllocatingOrderFragment
                val bounds = argument as LatLngBounds
                fragment.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
            }
        }
    }
}
