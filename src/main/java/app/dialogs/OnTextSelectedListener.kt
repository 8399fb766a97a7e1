/*
 * Callback through which OrderDialog reports the chosen note description.
 */
package app.dialogs

interface OnTextSelectedListener {
    fun onTextSelected(text: String)
}
