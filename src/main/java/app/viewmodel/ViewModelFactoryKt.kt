package app.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.s0_2
import parameter.DefinitionParameters
import gf.Qualifier
import if_.Scope
import kotlin.reflect.KClass
import o1.SavedStateRegistryOwner
import navargs.ViewModelArgs
import app.viewmodel2.ScopedViewModelFactory

/**
 * Reified overload that captures T's class at the call site and forwards it to the KClass version.
 */
inline fun <reified T : ViewModel> getViewModelFactory(
    owner: ViewModelStoreOwner,
    qualifier: Qualifier? = null,
    parameters: (() -> DefinitionParameters)? = null,
    arguments: (() -> Bundle)? = null,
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
    parameters: (() -> DefinitionParameters)?,
    arguments: (() -> Bundle)? = null,
    scope: Scope
): ViewModelProvider.Factory {
    // A saved-state owner is used only when arguments are supplied and the owner implements
    // SavedStateRegistryOwner; otherwise it stays null.
    val savedStateRegistryOwner: SavedStateRegistryOwner? =
        if (arguments != null && owner is SavedStateRegistryOwner) owner else null

    val viewModelArgs = ViewModelArgs(
        clazz = clazz,
        qualifier = qualifier,
        argsProducer = arguments,
        parametersProducer = parameters,
        owner = owner,
        savedStateOwner = savedStateRegistryOwner
    )

    // s0_2 is chosen only when both a saved-state owner and an argument producer exist; every
    // other combination uses ScopedViewModelFactory.
    return if (viewModelArgs.savedStateOwner != null && viewModelArgs.argsProducer != null) {
        s0_2(scope, viewModelArgs)
    } else {
        ScopedViewModelFactory(scope, viewModelArgs)
    }
}
