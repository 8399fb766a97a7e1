package app.api

/**
 * Result callback of the screens' status routers: success gets the result's data (null when the
 * answer had none). Each callback adds its own error/loading functions beside it.
 */
interface Callback {
    fun success(result: Any?)
}
