package deliveryman.indopaket.android.ui.submit_cancel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.cancel.CancelSubmitViewModel
import di.Scope2
import viewmodel.createViewModel

class CancelSubmitViewModelInitializer(private val owner: ViewModelStoreOwner, private val scope: Scope2) :
    Function0<ViewModelProvider.Factory> {
  /**
   * This is called lazily by ViewModelLazy on first access, with the activity as owner and the
   * fragment scope.
   */
  override fun invoke(): ViewModelProvider.Factory =
      createViewModel(owner, CancelSubmitViewModel::class, null, null, null, scope)
}
