package network

/**
 * Receives each state of a request: progress, an error message, an expired session, the data.
 */
interface Callback<T> {
    fun showProgress()

    fun showError(error: String?)

    fun onSessionExpired()

    fun success(t: T)
}
