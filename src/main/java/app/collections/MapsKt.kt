package app.collections

import app.lang.CoroutineResultKt

/**
 * Empty and one-pair lists get the compact empty and singleton maps. Larger lists keep list order
 * in a LinkedHashMap.
 */
fun <K, V> pairsToMap(list: ArrayList<Pair<K, V>>): Map<K, V> {
    return when (list.size) {
        0 -> emptyMap()
        1 -> list[0].let { (k, v) -> java.util.Collections.singletonMap(k, v) }
        else -> LinkedHashMap<K, V>(CoroutineResultKt.mapCapacity(list.size)).also { list.putAllPairs(it) }
    }
}

/**
 * Returns a map containing all key-value pairs from the original map.
 *
 * The returned map preserves the entry iteration order of the original map.
 */
fun <K, V> Map<out K, V>.copyToMap(): Map<K, V> {
    return when (size) {
        0 -> emptyMap()
        1 -> CoroutineResultKt.toSingletonMap(this)
        else -> LinkedHashMap(this)
    }
}

/**
 * Puts all pairs of this list into [map].
 */
fun <K, V> ArrayList<Pair<K, V>>.putAllPairs(map: LinkedHashMap<K, V>) {
    // A repeated key keeps its first position but takes the last value. For example,
    // (a,1),(b,2),(a,3) gives {a=3, b=2}.
    forEach { (key, value) -> map[key] = value }
}

/**
 * Returns the first entry yielding the largest value of the given function or `null` if there are no entries.
 */
private fun <K, V, R : Comparable<R>> Map<out K, V>.maxBy(selector: (Map.Entry<K, V>) -> R): Map.Entry<K, V>? {
    val iterator = iterator()
    if (!iterator.hasNext()) return null
    var maxElem = iterator.next()
    // A single entry is returned without calling selector.
    if (!iterator.hasNext()) return maxElem
    var maxValue = selector(maxElem)
    do {
        val e = iterator.next()
        val v = selector(e)
        // Strict comparison keeps the first of equal maxima.
        if (maxValue < v) {
            maxElem = e
            maxValue = v
        }
    } while (iterator.hasNext())
    return maxElem
}

/**
 * Returns the first entry having the largest value according to the provided [comparator] or `null` if there are no entries.
 */
private fun <K, V> Map<out K, V>.maxWith(comparator: Comparator<in Map.Entry<K, V>>): Map.Entry<K, V>? {
    return entries.maxWithOrNull(comparator)
}

public inline fun <K, V, R : Comparable<R>> Map<out K, V>.minBy(selector: (Map.Entry<K, V>) -> R): Map.Entry<K, V>? {
    val iterator = iterator()
    if (!iterator.hasNext()) return null
    var minElem = iterator.next()
    if (!iterator.hasNext()) return minElem
    var minValue = selector(minElem)
    do {
        val e = iterator.next()
        val v = selector(e)
        // Strict comparison keeps the first of equal minima.
        if (minValue > v) {
            minElem = e
            minValue = v
        }
    } while (iterator.hasNext())
    return minElem
}

/**
 * Returns the first entry having the smallest value according to the provided [comparator] or `null` if there are no entries.
 */
public fun <K, V> Map<out K, V>.minWith(comparator: Comparator<in Map.Entry<K, V>>): Map.Entry<K, V>? {
    return entries.minWithOrNull(comparator)
}
