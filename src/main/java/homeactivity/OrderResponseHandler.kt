package homeactivity

import deliveryman.indopaket.android.ui.home.activity.HomeActivityFragment

/**
 * Shows the number of orders of one [status] (PICKING_UP, IN_DELIVERY, IN_RETURN, CANCELED) as the
 * badge of that status's tab; an empty list removes the badge.
 */
class OrderResponseHandler(private val status: String, private val fragment: HomeActivityFragment) {

    fun success(data: Any?) {
        val count = (data as? List<*>)?.size ?: 0
        val position = when (status) {
            "PICKING_UP" -> 0
            "IN_DELIVERY" -> 1
            "IN_RETURN" -> 2
            "CANCELED" -> 3
            else -> return
        }
        fragment.showOrderCount(position, count)
    }
}
