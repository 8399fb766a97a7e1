package http

import me.g_2
import xd.h0_2
import xd.w_2

class StreamResponseBody(
    private val mediaType: w_2?,
    private val length: Long,
    private val bodySource: g_2,
) : h0_2() {
    /**
     * The length comes from the caller and is never checked against bodySource.
     */
    override fun contentLength(): Long = length

    override fun contentType(): w_2? {
        return mediaType
    }

    override fun source(): g_2 {
        return bodySource
    }
}
