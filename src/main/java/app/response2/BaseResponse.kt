package app.response2

import r8.b_2

data class BaseResponse<T>(
    @b_2("data") val data: T?,
    @b_2("message") val message: String,
    @b_2("status") val status: String,
    @b_2("timestamp") val timeStamp: String,
) {
    /**
     * Both "00" and "01" count as success; any other status reads as failure.
     */
    val isSuccess get() = status == "00" || status == "01"
}
