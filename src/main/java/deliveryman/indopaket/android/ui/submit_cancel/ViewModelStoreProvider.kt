/*
 * Hands ViewModelLazy the activity's ViewModelStore, read only when first needed.
 */
package deliveryman.indopaket.android.ui.submit_cancel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = activity.getViewModelStore()
}
