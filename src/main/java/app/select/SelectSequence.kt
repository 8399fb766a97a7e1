/*
 * Holds a volatile counter that starts at 1, meant to be changed atomically through a field
 * updater. The updater finds the field by the name "number", so renaming the field breaks it.
 */
package app.select

import java.util.concurrent.atomic.AtomicLongFieldUpdater

internal class SelectSequence {
    @Volatile
    private var number: Long = 1

    companion object {
        @Suppress("unused")
        private val numberUpdater: AtomicLongFieldUpdater<SelectSequence> =
            AtomicLongFieldUpdater.newUpdater(
                SelectSequence::class.java, "number"
            )
    }
}
