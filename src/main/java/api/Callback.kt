package api

/**
 * Receives the data of a successful result; the screens' result handlers pass it on through this.
 */
interface Callback<T> {
    fun success(data: T?)
}
