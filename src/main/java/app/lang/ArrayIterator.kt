/*
 * Iterates an array in order; calling next() past the end throws NoSuchElementException.
 */
package app.lang

class ArrayIterator<T : kotlin.Any>(private val array: Array<out T>) : kotlin.collections.Iterator<T> {
    private var index = 0

    override fun hasNext() = index < array.size

    override fun next(): T {
        try {
            return array[index++]
        } catch(e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment, so index stays at array.size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
