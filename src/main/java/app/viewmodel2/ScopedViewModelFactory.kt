package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import navargs.ViewModelArgs
import org.koin.core.scope.Scope

/**
 * A ViewModel factory that resolves its view model from a Koin scope.
 */
class ScopedViewModelFactory<T: ViewModel>(
    val scope: Scope,
    val definition: ViewModelArgs<T>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored. The instance comes from definition's class, qualifier and
        // parameters.
        return scope.get(definition.clazz, definition.qualifier, definition.parametersProducer)
    }
}
