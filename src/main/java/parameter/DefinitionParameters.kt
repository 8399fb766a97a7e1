package parameter

/**
 * Dependency injection parameters
 */
class DefinitionParameters(@PublishedApi internal val _values: List<Any> = ArrayList()) {
    /**
     * Get value from injection parameters
     */
    @Suppress("UNCHECKED_CAST")
    inline operator fun <reified T> component1(): T = _values[0] as T

    /**
     * Get value from injection parameters
     */
    @Suppress("UNCHECKED_CAST")
    inline operator fun <reified T> component2(): T = _values[1] as T

    /**
     * Get value from injection parameters
     */
    @Suppress("UNCHECKED_CAST")
    inline operator fun <reified T> component3(): T = _values[2] as T

    /**
     * Get value from injection parameters
     */
    @Suppress("UNCHECKED_CAST")
    inline operator fun <reified T> component4(): T = _values[3] as T

    /**
     * Get value from injection parameters
     */
    @Suppress("UNCHECKED_CAST")
    inline operator fun <reified T> component5(): T = _values[4] as T

    /**
     * Get first element of type T, or null
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> getOrNull(): T? = _values.firstOrNull { it is T } as T?

    /**
     * Get first element
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> get(): T = _values.first() as T

    /**
     * @suppress
     */
    override fun toString(): String = "DefinitionParameters${_values.toList()}"

    /**
     * Empty companion object gives a receiver for extension functions called as
     * DefinitionParameters.name(). The componentN calls index the list directly, so destructuring
     * more values than were supplied throws IndexOutOfBoundsException.
     */
    companion object
}
