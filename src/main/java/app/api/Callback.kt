package app.api

/**
 * Result callback of the screens' status routers without a type argument: success gets the
 * result's data (null when the answer had none). Each callback adds its own error/loading
 * functions beside it.
 */
interface Callback : api.Callback<Any>
