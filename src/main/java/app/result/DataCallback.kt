package app.result

/**
 * Receives the typed data of a successful result.
 */
interface DataCallback<in T> {
    fun success(data: T)
}
