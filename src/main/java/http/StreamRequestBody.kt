/*
 * Sends an in-memory ByteString as an OkHttp request body; the length is its size, and writeTo
 * writes all of it.
 */
package http

import okio.BufferedSink
import okio.ByteString
import okhttp3.RequestBody
import okhttp3.MediaType

class StreamRequestBody(
    private val contentType: MediaType?,
    private val source: ByteString,
) : RequestBody() {

    override fun contentType(): MediaType? = contentType

    override fun contentLength(): Long = source.size.toLong()

    override fun writeTo(sink: BufferedSink) {
        sink.write(source)
    }
}
