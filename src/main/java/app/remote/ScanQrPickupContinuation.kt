/*
 * Sends a QR code and pickup id to OrderApi as a scan request.
 */
package app.remote

import app.request.ScanRequest

suspend fun OrderProcessRemoteDataSource.scanQrPickup(code: String, pickupId: String) = getResult {
    apiService.scanQrPickup(ScanRequest(code, pickupId))
}
