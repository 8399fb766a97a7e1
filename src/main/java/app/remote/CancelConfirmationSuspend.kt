/*
 * Confirms cancelling one order and passes the optional cancel proof id and its coordinates into
 * OrderRequest; null values are forwarded as-is to confirmCancel.
 */
package app.remote

import app.request.OrderRequest

suspend fun OrderProcessRemoteDataSource.cancelConfirmationSuspend(
    orderId: String,
    uploadedCancelPowId: String?,
    uploadedCancelPowLatitude: Double?,
    uploadedCancelPowLongitude: Double?
) = apiService.confirmCancel(
    OrderRequest(
        orderId = orderId,
        uploadedCancelPowId = uploadedCancelPowId,
        uploadedCancelPowLatitude = uploadedCancelPowLatitude,
        uploadedCancelPowLongitude = uploadedCancelPowLongitude
    )
)
