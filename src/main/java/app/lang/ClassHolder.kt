/*
 * Gives access to a wrapped Java Class object.
 */
package app.lang

interface ClassHolder {

    fun getJavaClass(): Class<*>
}
