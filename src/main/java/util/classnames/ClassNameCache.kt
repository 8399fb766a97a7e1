package util.classnames

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

private val classNameCache = ConcurrentHashMap<KClass<*>, String>()

/**
 * Returns the JVM name of this class, caching it after the first lookup.
 */
fun KClass<*>.getClassName(): String {
    // Two threads can both miss and both store; each stores the same name.
    var className = classNameCache[this]
    if (className == null) {
        className = this.java.name
        classNameCache[this] = className
    }
    return className
}
