/*
 * Stores the driver's latest coordinates in the view model. A null location leaves the previous
 * latitude and longitude unchanged.
 */
package app.cancel

import com.google.android.gms.maps.model.LatLng
import deliveryman.indopaket.android.ui.submit_cancel.CancelSubmitActivity

class CancelSubmitLocationHandler(private val activity: CancelSubmitActivity) : (LatLng?) -> Unit {
    override fun invoke(result: LatLng?) {
        if (result != null) {
            activity.viewModel.driverLatitude = result.latitude
            activity.viewModel.driverLongitude = result.longitude
        }
    }
}
