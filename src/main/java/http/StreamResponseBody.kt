/*
 * Presents a given BufferedSource as an OkHttp response body with a fixed type and length. Every
 * source() call returns that same instance.
 */
package http

import okio.BufferedSource
import okhttp3.ResponseBody
import okhttp3.MediaType

class StreamResponseBody(
    private val mediaType: MediaType?,
    private val length: Long,
    private val bodySource: BufferedSource,
) : ResponseBody() {
    override fun contentLength(): Long = length

    override fun contentType(): MediaType? {
        return mediaType
    }

    override fun source(): BufferedSource {
        return bodySource
    }
}
