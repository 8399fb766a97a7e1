/*
 * Fetches the driver profile and uploads a profile image through OrderApi, each wrapped by
 * getResult.
 */
package app.remote

import app.network.OrderApi
import okhttp3.MultipartBody

class UserInfoRemoteDataSource(val apiService: OrderApi) : BaseDataSource() {
    suspend fun getUserInfo() = getResult {
        apiService.getDriverProfile()
    }

    suspend fun uploadProfileImage(image: MultipartBody.Part) = getResult {
        apiService.uploadImage(image)
    }
}
