/*
 * Shows _size elements of list starting at offset, shifting each index: with offset 2, index 0
 * reads list[2].
 */
package app.collections

import java.util.RandomAccess

class SubList<E>(val list: List<E>) : AbstractList<E>(), RandomAccess {
    var _size: Int = 0
    var offset: Int = 0

    override val size: Int get() = _size

    override fun get(index: Int): E {
        checkElementIndex(index, _size)
        return list[offset + index]
    }
}
