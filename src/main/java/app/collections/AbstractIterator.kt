package app.collections

/**
 * Base [Iterator] that computes its elements lazily through [computeNext].
 */
abstract class AbstractIterator<T> : Iterator<T> {
    var state = State.NotReady
    var nextValue: T? = null

    override fun hasNext(): Boolean {
        require(state != State.Failed)
        return when (state) {
            State.Done -> false
            State.Ready -> true
            else -> tryToComputeNext()
        }
    }

    private fun tryToComputeNext(): Boolean {
        // Failed is set before computeNext. If it throws or sets no state, the next hasNext fails
        // the require instead of retrying.
        state = State.Failed
        computeNext()
        return state == State.Ready
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        // Resetting the state makes the next hasNext compute a fresh element.
        state = State.NotReady
        return nextValue as T
    }

    /**
     * Computes the next element; [hasNext] reports true only if this sets [state] to Ready.
     */
    abstract fun computeNext()
}
