package http

import me.f_2
import me.h_2
import xd.e0_2
import xd.w_2

class StreamRequestBody(
    private val contentType: w_2?,
    private val source: h_2,
) : e0_2() {

    override fun b(): w_2? = contentType

    /**
     * The length is read from source anew on every call.
     */
    override fun a(): Long = source.k().toLong()

    override fun d(sink: f_2) {
        sink.write(source)
    }
}
