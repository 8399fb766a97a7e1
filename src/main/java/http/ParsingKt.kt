/*
 * Picks the charset for a media type and falls back to UTF-8 when none is given.
 */
package http

import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

fun parseCharsetAndType(mediaType: MediaType?): Pair<Charset, MediaType?> {
    return if (mediaType != null) {
        val charset = mediaType.charset()
        if (charset == null) {
            // A type that names no charset gets "; charset=utf-8" appended.
            val update = mediaType.toString() + "; charset=utf-8"
            Charsets.UTF_8 to update.toMediaType()
        } else {
            charset to mediaType
        }
    } else {
        Charsets.UTF_8 to mediaType
    }
}

/**
 * A null media type yields UTF-8.
 */
internal fun MediaType?.charset(defaultValue: Charset = Charsets.UTF_8): Charset {
    return this?.charset(defaultValue) ?: Charsets.UTF_8
}
