/*
 * Callback that receives the whole new text of an outlined field.
 */
package app.ui

interface OutlinedTextDelegate {

    fun onTextChanged(newText: String)
}
