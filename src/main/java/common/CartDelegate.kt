package common

/**
 * Receives the tap on CartView: the courier goes on to book the selected orders.
 */
interface CartDelegate {
    fun onCheckout()
}
