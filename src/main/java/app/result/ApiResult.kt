package app.result

/**
 * The outcome of a remote call or a resource: its status, the data on success and the message on error.
 */
data class ApiResult<out T>(val status: Status, val data: T?, val message: String?) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING,
        UNAUTHORIZED,
        NETWORK_ERROR,
        EMPTY
        ;

        /**
         * The statuses under the names the attendance result lambdas use; Idle is a result
         * that carries nothing (EMPTY).
         */
        companion object {
            val Success = SUCCESS
            val Error = ERROR
            val Loading = LOADING
            val Idle = EMPTY

            /** The request was refused for the session: the screen leaves as on UNAUTHORIZED. */
            val CANCELLED = UNAUTHORIZED
        }
    }

    companion object {
        fun <T> success(data: T?): ApiResult<T> = ApiResult(Status.SUCCESS, data, null)

        fun <T> error(errorMessage: String?, data: T? = null): ApiResult<T> = ApiResult(Status.ERROR, data, errorMessage)

        fun <T> unauthorized(): ApiResult<T> = ApiResult(Status.UNAUTHORIZED, null, null)

        fun <T> loading(data: T? = null): ApiResult<T> = ApiResult(Status.LOADING, data, null)

        fun <T> empty(): ApiResult<T> = ApiResult(Status.EMPTY, null, null)
    }

    /**
     * The status under the name the cancelled-order list reads.
     */
    val state: Status
        get() = status

    /** The status under the name the result handlers read. */
    val type: Status
        get() = status
}
