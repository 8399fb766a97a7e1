package common

/**
 * Receives the tap on CartView: the courier goes on to book the selected orders.
 */
interface CartDelegate {
    fun onCheckout()

    /** The next-slot screen's name for a press on the cart. */
    fun onCartClick() {}
}
