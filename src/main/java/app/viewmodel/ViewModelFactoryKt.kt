/*
 * Builds a ViewModelProvider.Factory for a Koin scope, choosing between a saved-state factory and
 * a scoped factory. The reified overload only turns T into a KClass and forwards its inputs. The
 * explicit overload packs every input into ViewModelArgs, then picks the factory type.
 */
package app.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.StateViewModelFactory
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass
import androidx.savedstate.SavedStateRegistryOwner
import navargs.ViewModelArgs
import app.viewmodel2.ScopedViewModelFactory

/**
 * Inline and reified, so callers can name the view model as a type argument. parameters and
 * arguments are noinline because they are passed on as values, not called here.
 */
inline fun <reified T : ViewModel> getViewModelFactory(
    owner: ViewModelStoreOwner,
    qualifier: Qualifier? = null,
    noinline parameters: (() -> ParametersHolder)? = null,
    noinline arguments: (() -> Bundle)? = null,
    scope: Scope
): ViewModelProvider.Factory {
    return getViewModelFactory(
        owner = owner,
        clazz = T::class,
        qualifier = qualifier,
        parameters = parameters,
        arguments = arguments,
        scope = scope
    )
}

fun <T : ViewModel> getViewModelFactory(
    owner: ViewModelStoreOwner,
    clazz: KClass<T>,
    qualifier: Qualifier?,
    parameters: (() -> ParametersHolder)?,
    arguments: (() -> Bundle)? = null,
    scope: Scope
): ViewModelProvider.Factory {
    // A saved-state owner is kept only when an arguments producer exists and the owner implements
    // SavedStateRegistryOwner. For example, null arguments, or an owner that is only a
    // ViewModelStoreOwner, gives null here.
    val savedStateRegistryOwner: SavedStateRegistryOwner? =
        if (arguments != null && owner is SavedStateRegistryOwner) owner else null

    val viewModelArgs = ViewModelArgs(
        clazz = clazz,
        qualifier = qualifier,
        argsProducer = arguments,
        parametersProducer = parameters,
        viewModelStoreOwner = owner,
        savedStateOwner = savedStateRegistryOwner
    )

    // StateViewModelFactory is chosen only when both a saved-state owner and an argument producer
    // exist; every other combination uses ScopedViewModelFactory.
    return if (viewModelArgs.savedStateOwner != null && viewModelArgs.argsProducer != null) {
        // ViewModelParameter is built from the same class, qualifier, producers and owners as
        // viewModelArgs, so both factory paths see identical inputs.
        StateViewModelFactory(scope, ViewModelParameter(clazz, qualifier, viewModelArgs.argsProducer, parameters, owner, viewModelArgs.savedStateOwner))
    } else {
        ScopedViewModelFactory(scope, viewModelArgs)
    }
}
