/*
 * Sends a return confirmation to OrderApi through getResult, building the request by argument
 * position.
 */
package app.remote

import app.request.OrderRequest

suspend fun OrderProcessRemoteDataSource.returnConfirmationOrderV2(
    longitude: Double?,
    latitude: Double?,
    driverFee: Double?,
    driverCodConfirmed: Double?,
    orderCode: String?,
    driverDeliveryType: String?,
    failNote: String?
) = getResult {
    // The arguments are positional, so reordering OrderRequest's constructor parameters would
    // silently put these values in the wrong fields.
    apiService.submitReturn(
        // Filled by position: slots 4, 6, 9 and 13 to 16 carry the values
        OrderRequest(
            null, null, null, null, orderCode, null, driverDeliveryType, null, null, failNote,
            null, null, null, longitude, latitude, driverFee, driverCodConfirmed
        )
    )
}
