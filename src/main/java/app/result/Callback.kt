package app.result

/**
 * Receives the data of a successful [ApiResult]; the other statuses are handled by the
 * implementing class's own methods, called by the screen's result handler.
 */
interface Callback<in T> {
    fun success(data: T?)
}
