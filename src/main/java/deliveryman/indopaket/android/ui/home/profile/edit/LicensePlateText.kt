package deliveryman.indopaket.android.ui.home.profile.edit

import deliveryman.indopaket.android.ui.base.LicensePlateView

/**
 * The typed plate as "CITY-NUMBER-LAST", or null while a part is empty; the edit-profile screen
 * and its submit handler read it as a property.
 */
val LicensePlateView.licensePlate: String?
    get() = getLicensePlate()

/**
 * Before the plate is checked, the focused plate field gives up its focus, so its focus listener
 * validates what was typed last.
 */
fun LicensePlateView.requestValidation() {
    clearFocus()
}

/**
 * The plate-number error under the names the edit-profile screen passes: [plateNumberEmpty] shows
 * the mandatory message, [plateNumberRequired] the already-registered one.
 */
fun LicensePlateView.setPlateNumberErrors(plateNumberEmpty: Boolean, plateNumberRequired: Boolean) {
    setPlateNumberErrors(isEmpty = plateNumberEmpty, isDuplicate = plateNumberRequired)
}
