/*
 * Defines a logging tree and a global Logging object. A Tree joins a priority, an optional
 * exception, a message and format arguments into one string and passes it to emit, which
 * subclasses implement. Logging forwards d, e and i to every tree in a volatile array, while log,
 * track, logEvent and logError write straight to Timber.
 */
package logging

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter
import timber.log.Timber

class Analytics {
    abstract class Tree {

        internal val explicitTag = ThreadLocal<String>()

        /**
         * Returns the tag set for the current thread and clears it, so the tag applies to one read
         * only. A second read on that thread gives null.
         */
        internal open val tag: String?
            get() {
                val tag = this.explicitTag.get()
                if (tag != null) {
                    this.explicitTag.remove()
                }
                return tag
            }

        open fun d(message: String?, vararg args: Any?) {
            log(Log.DEBUG, null, message, *args)
        }

        open fun e(e: Exception) {
            log(Log.ERROR, e, null)
        }

        open fun e(message: String?, vararg args: Any?) {
            log(Log.ERROR, null, message, *args)
        }


        open fun i(message: String?, vararg args: Any?) {
            log(Log.INFO, null, message, *args)
        }

        internal fun log(priority: Int, e: Exception?, message: String?, vararg args: Any?) {
            // The tag is read before the empty-message check, so a pending tag is used up even
            // when nothing is emitted.
            val tag = tag
            val messageString = if (message == null || message.isEmpty()) {
                if (e == null) {
                    return // Swallow message if it's null and there's no throwable.
                }
                getStackTraceString(e)
            } else {
                // Arguments are applied only when present, so with no args a message such as 100%
                // passes through unchanged. For example, "id=%d" with 5 gives id=5. An exception
                // adds a newline and its stack trace.
                val formatString = if (args.isNotEmpty()) String.format(
                    message,
                    *args
                ) else message
                if (e != null) formatString + "\n" + getStackTraceString(e) else formatString
            }

            emit(messageString)
        }

        abstract fun emit(message: String)

        companion object {

            private fun getStackTraceString(e: Exception): String {
                val sw = StringWriter(256)
                val pw = PrintWriter(sw, false)
                e.printStackTrace(pw)
                pw.flush()
                return sw.toString()
            }


        }
    }

    // Dispatches every call to all trees in treeArray.
    companion object Logging : Tree() {
        override fun d(message: String?, vararg args: Any?) {
            treeArray.forEach { it.d(message, *args) }
        }

        override fun e(e: Exception) {
            treeArray.forEach { it.e(e) }
        }

        override fun e(message: String?, vararg args: Any?) {
            treeArray.forEach { it.e(message, *args) }
        }

        override fun i(message: String?, vararg args: Any?) {
            treeArray.forEach { it.i(message, *args) }
        }

        /**
         * Logging overrides d, e and i to forward to the trees, so those calls never reach this
         * emit.
         */
        override fun emit(message: String) {
            throw AssertionError()
        }

        /** The app's own log calls; each goes to Timber. */
        val instance: Logging
            get() = this

        fun log(message: String?) {
            Timber.d(message)
        }

        fun track(message: String?) {
            Timber.d(message)
        }

        fun track(tag: String, message: String?) {
            Timber.tag(tag).d(message)
        }

        fun logEvent(message: String?) {
            Timber.i(message)
        }

        fun logError(message: String?) {
            Timber.e(message)
        }

        private val trees = ArrayList<Tree>()

        @Volatile
        private var treeArray = emptyArray<Tree>()
    }
}
