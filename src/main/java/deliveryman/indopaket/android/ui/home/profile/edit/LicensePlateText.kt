package deliveryman.indopaket.android.ui.home.profile.edit

import deliveryman.indopaket.android.ui.base.LicensePlateView

/**
 * The typed plate as "CITY-NUMBER-LAST", or null while a part is empty; the edit-profile screen
 * and its submit handler read it as a property.
 */
val LicensePlateView.licensePlate: String?
    get() = getLicensePlate()
