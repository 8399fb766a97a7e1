/*
 * Passes attendance calls to OrderApi, each wrapped by the inherited getResult.
 */
package app.remote

import app.network.OrderApi
import okhttp3.MultipartBody

class ClockInOutRemoteDataSource(val apiService: OrderApi) : BaseDataSource() {
    suspend fun getClockInOutStore() = getResult {
        apiService.getAttendanceStore()
    }

    /**
     * The image part goes to the API unchanged.
     */
    suspend fun uploadAttendanceImage(image: MultipartBody.Part) = getResult {
        apiService.uploadAttendanceImage(image)
    }
}
