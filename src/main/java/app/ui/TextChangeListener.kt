/*
 * Callback for a field's full text after each change.
 */
package app.ui

interface TextChangeListener {
    fun onValueChanged(text: String)
}
