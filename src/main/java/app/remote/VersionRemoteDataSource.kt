/*
 * Requests the app version from OrderApi, wrapped by the inherited getResult.
 */
package app.remote

import app.network.OrderApi

class VersionRemoteDataSource(private val apiService: OrderApi) : BaseDataSource() {
    suspend fun getVersion() = getResult {
        apiService.getAppVersion()
    }
}
