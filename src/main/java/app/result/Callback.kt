package app.result

/**
 * Receives the data of a successful result; the callers cast it to the type they expect.
 */
interface Callback {
    fun success(data: Any?)
}
