/*
 * Sends a slice of a byte array as an OkHttp request body, writing byteCount bytes from offset and
 * reporting that count as its length.
 */
package http

import okio.BufferedSink
import okhttp3.RequestBody
import okhttp3.MediaType

/**
 * The count comes before the offset in the constructor.
 */
class ByteArrayRequestBody(
    private val contentType: MediaType?,
    private val content: ByteArray,
    private val byteCount: Int,
    private val offset: Int,
) : RequestBody() {
    override fun contentType(): MediaType? = contentType

    /**
     * Reports byteCount, not content.size, matching the slice that writeTo writes.
     */
    override fun contentLength(): Long = byteCount.toLong()

    override fun writeTo(sink: BufferedSink) {
        sink.write(content, offset, byteCount)
    }
}
