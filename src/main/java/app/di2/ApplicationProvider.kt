/*
 * Koin definition function that ignores the scope and parameters and returns the held Context as
 * the Application.
 */
package app.di2

import android.app.Application
import android.content.Context

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ApplicationProvider(val context: Context) : (Scope, ParametersHolder) -> Application {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Application {
        // Throws ClassCastException if the held context is not an Application.
        return context as Application
    }
}
