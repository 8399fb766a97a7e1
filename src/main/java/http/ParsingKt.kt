package http

import java.nio.charset.Charset
import xd.w_2

fun parseCharsetAndType(mediaType: w_2?): Pair<Charset, w_2?> {
    return if (mediaType != null) {
        val charset = mediaType.charset()
        if (charset == null) {
            // When no charset is given, utf-8 is appended to the media type. A null media type
            // stays null and gets UTF-8.
            val update = mediaType.toString() + "; charset=utf-8"
            Charsets.UTF_8 to w_2.a_2.a(update)
        } else {
            charset to mediaType
        }
    } else {
        Charsets.UTF_8 to mediaType
    }
}

/**
 * A null receiver yields UTF-8 regardless of defaultValue.
 */
internal fun w_2?.charset(defaultValue: Charset = Charsets.UTF_8): Charset {
    return this?.a(defaultValue) ?: Charsets.UTF_8
}
