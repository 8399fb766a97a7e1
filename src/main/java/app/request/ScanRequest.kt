package app.request

import r8.b_2

/**
 * Both fields default to null, so ScanRequest() with no arguments is valid.
 */
data class ScanRequest(
    @field:b_2("value") var value: String? = null ,
    @field:b_2("orderId") var orderId: String? = null ,
    ) {
}
