/*
 * Holds, as read-only properties, what is needed to resolve a view model of type T through Koin:
 * its class, an optional qualifier, lazily produced arguments and parameters, and the store and
 * saved-state owners.
 */
package navargs

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class ViewModelArgs<T : Any>
constructor(
    val clazz: KClass<T>,
    val qualifier: Qualifier? = null,
    val argsProducer: (() -> Bundle)? = null,
    val parametersProducer: (() -> ParametersHolder)? = null,
    val viewModelStoreOwner: ViewModelStoreOwner,
    val savedStateOwner: SavedStateRegistryOwner? = null
)
