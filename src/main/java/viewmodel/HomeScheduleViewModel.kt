package viewmodel

import androidx.lifecycle.ViewModel

/**
 * The schedule tab only shows its title and keeps no state.
 */
class HomeScheduleViewModel : ViewModel()
