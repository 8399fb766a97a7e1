/*
 * Fetches one driver's notes from OrderApi through the inherited getResult wrapper.
 */
package app.remote

import app.network.OrderApi

class DriverNotesRemoteDataSource(private val apiService: OrderApi) : BaseDataSource() {
    suspend fun getDriverNotes(driverId: String) = getResult {
        apiService.getDriverNotes(driverId)
    }
}
