/*
 * Builds the Koin view-model factory for CancelSubmitViewModel from the given store owner and Koin
 * scope, with no further arguments.
 */
package deliveryman.indopaket.android.ui.submit_cancel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.cancel.CancelSubmitViewModel
import org.koin.core.scope.Scope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

/**
 * Passed to ViewModelLazy, so the factory is only built when the view model is first requested.
 */
class CancelSubmitViewModelInitializer(private val owner: ViewModelStoreOwner, private val scope: Scope) :
    Function0<ViewModelProvider.Factory> {
  @OptIn(KoinInternalApi::class)
  override fun invoke(): ViewModelProvider.Factory =
      getViewModelFactory({ ViewModelOwner.from(owner) }, CancelSubmitViewModel::class, null, null, null, scope)
}
