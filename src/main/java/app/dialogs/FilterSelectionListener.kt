package app.dialogs

import app.model.SelectableFilter

/**
 * Receives the filter the user picked.
 */
interface FilterSelectionListener {
    fun onSelected(filter: SelectableFilter)
}
