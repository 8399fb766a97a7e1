/*
 * Wraps a Java Class; equality and hash code follow the wrapped class, and toString appends a
 * reflection note.
 */
package app.lang

class ClassReference(val jClass: Class<*>)  : ClassHolder {

    override fun getJavaClass(): Class<*> {
        return jClass
    }

    override fun equals(other: Any?): Boolean {
        return other is ClassReference && jClass == other.jClass
    }


    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return "${jClass.toString()} (Kotlin reflection is not available)"
    }


}
