/*
 * Swaps the arguments to give reverse natural order; reversed returns AscendingComparator, so
 * reversing twice returns to the start.
 */
package sort

import java.util.Comparator

object DescendingComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return AscendingComparator
    }
}
