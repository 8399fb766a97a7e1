package http

import me.f_2
import xd.e0_2
import xd.w_2

class ByteArrayRequestBody(
    private val contentType: w_2?,
    private val content: ByteArray,
    private val byteCount: Int,
    private val offset: Int,
) : e0_2() {
    override fun b(): w_2? = contentType

    /**
     * Reports byteCount, not content.size, matching the slice that d writes.
     */
    override fun a(): Long = byteCount.toLong()

    override fun d(sink: f_2) {
        sink.write(content, offset, byteCount)
    }
}
