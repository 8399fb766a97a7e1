package api

/**
 * Receives the data of a successful result; the handlers that route a result's status call it.
 */
interface Callback<T> {
    fun success(t: T)
}
