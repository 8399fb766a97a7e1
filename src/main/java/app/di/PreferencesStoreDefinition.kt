package app.di

import android.content.SharedPreferences
import app.functions.Function2
import app.lang.Lambda
import app.lang.Reflection
import parameter.DefinitionParameters
import app.scope.Scope
import app.storage.InReturnOrderLocalDataSource

/**
 * Factory for InReturnOrderLocalDataSource. Every call builds a new instance around the
 * SharedPreferences that the scope resolves by type, with no qualifier.
 */
object PreferencesStoreDefinition : Lambda<InReturnOrderLocalDataSource>(2),
    Function2<Scope, DefinitionParameters, InReturnOrderLocalDataSource> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): InReturnOrderLocalDataSource {
        return InReturnOrderLocalDataSource(
            p1.resolve(
                null,
                Reflection.getOrCreateKotlinClass(SharedPreferences::class.java),
                null
            )
        )
    }
}
