package app.dialogs

import app.model.AllocatingFilter as SelectableFilter

/**
 * Receives the filter the user picked.
 */
interface FilterSelectionListener {
    fun onSelected(filter: SelectableFilter)

    /** The order pool's name for the chosen filter. */
    fun onFilterSelected(t: SelectableFilter)
}
