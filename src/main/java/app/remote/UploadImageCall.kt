/*
 * Uploads one multipart image and the order codes body in a single call.
 */
package app.remote

import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun OrderProcessRemoteDataSource.uploadImageCall(image: MultipartBody.Part, orderCodes: RequestBody) = apiService.uploadOrderImage(image, orderCodes)
