package deliveryman.indopaket.android.ui.home.profile

import app.model.DriverPerformance
import app.result.Callback

class HomeProfileCallback(private val fragment: HomeProfileFragment) : Callback {

    fun onUnauthorized() {
        fragment.navigateBack()
    }

    fun onError(message: String?) {
        // The session-expiry text navigates back. Anything else, null included, is shown as the
        // title.
        if (message.equals("Sesi anda telah berakhir.")) {
            fragment.navigateBack()
        } else {
            fragment.setTitleText(message)
        }
    }

    override fun success(data: Any?) {
        // A null response leaves the screen unchanged.
        val response = data as DriverPerformance?
        response?.apply { fragment.showDriverPerformance(this) }
    }

    /**
     * An error result: the session-expiry text navigates back, any other message is the title.
     */
    fun error(message: String?) = onError(message)

    /**
     * An unauthorized result navigates back.
     */
    fun complete() = onUnauthorized()
}
