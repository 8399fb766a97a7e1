package callback

/**
 * Receives each state of a request. Only [success] is required; the status router calls
 * [loading], [error] and [unauthorized], which reach the matching handler.
 */
interface Callback<T> {
    fun success(result: T)

    fun showLoading() {}

    fun showPleaseWait() {}

    fun handleError(message: String?) {}

    fun onErrorNoMessage() {}

    fun onSessionExpired() {}

    fun loading() = showLoading()

    fun error(message: String?) = handleError(message)

    fun unauthorized() = onErrorNoMessage()
}
