/*
 * Turns a Retrofit call into an ApiResult instead of raw responses or thrown exceptions. getResult
 * runs the call and returns success for a successful response with a body. It maps 401 and 403 to
 * unauthorized. Every other failure becomes a user-facing message, which the private error helper
 * logs to Analytics before wrapping it.
 */
package app.remote

import logging.Analytics
import app.exception.NetworkException
import app.response2.BaseResponse
import app.result.ApiResult
import app.util.messageForCode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Response
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.Charset

abstract class BaseDataSource {

    suspend fun <T> getResult(call: suspend () -> Response<T>): ApiResult<T> {
        try {
            val response = call()

            val resCode = response.raw().code
            if (response.isSuccessful) {
                val body = response.body()
                // A successful response with a null body, such as a 204, falls through to the
                // generic error below and becomes " 204 <reason>".
                if (body != null) return ApiResult.success(body)
            } else {
                when (resCode) {
                    401, 403 -> {
                        return ApiResult.unauthorized()
                    }
                    503 -> {
                        return error("Sedang ada gangguan sistem, coba lagi lain waktu.")
                    }
                    // A 400 or 500 with no error body also falls through to the generic " code
                    // message" error.
                    400, 500 -> {
                        val body = response.errorBody()
                        if (body != null) {
                            val bytes = body.source()
                            // Buffering the whole body first means the buffer holds every byte
                            // before it is read as a string.
                            bytes.request(Long.MAX_VALUE) // request the entire body.
                            val buffer = bytes.buffer()

                            // Reading a clone leaves the underlying buffer unconsumed, so the
                            // error body can still be read elsewhere.
                            val responseString = buffer.clone().readString(Charset.forName("UTF8"))
                            val gson = Gson()
                            val baseResponse =
                                gson.fromJson<BaseResponse<Any>>(
                                    responseString,
                                    object : TypeToken<BaseResponse<Any>>() {}.type
                                )
                            // For these four status codes the server's own message is shown as-is;
                            // any other status is mapped through messageForCode.
                            val message = when (baseResponse.status) {
                                "OP207", "OP208", "OP209", "D020" -> baseResponse.message
                                else -> messageForCode(baseResponse.status)
                            }
                            return error(message)
                        }
                    }
                }
            }
            // Reached for any unhandled HTTP code, e.g. 404 gives " 404 Not Found" with a leading
            // space.
            return error(" $resCode ${response.raw().message}")
        } catch (e: Exception) {
            // Network-level failures get the connection message; anything else, including a JSON
            // parse failure of the error body above, gets the generic system message.
            return when (e) {
                is ConnectException,
                is UnknownHostException,
                is NetworkException,
                is SocketTimeoutException,
                is SocketException -> error("Koneksi sedang bermasalah, cek kembali koneksimu.")
                else -> e.run {
                    error("Terjadi kesalahan pada sistem.")
                }
            }

        }
    }

    /**
     * Logs every error message sent back to callers, so each failure path above is recorded once.
     */
    private fun <T> error(message: String): ApiResult<T> {
        Analytics.logError(message)
        return ApiResult.error(message)
    }
}
