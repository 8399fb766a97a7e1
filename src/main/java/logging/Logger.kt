package logging

import timber.log.Timber

/**
 * Tagged log calls from Java (Logger.INSTANCE); each goes to Timber.
 */
object Logger {
    fun e(tag: String, message: String?) {
        Timber.tag(tag).e(message)
    }
}
