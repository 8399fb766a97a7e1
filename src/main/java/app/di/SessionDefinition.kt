/*
 * Provides a CancelSubmitRepository built on the scope's KeyStorage for a Koin single definition,
 * ignoring the definition parameters.
 */
package app.di

import app.repository.CancelSubmitRepository
import app.storage.KeyStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionDefinition : Function2<Scope, ParametersHolder, CancelSubmitRepository> {
	override fun invoke(`$this$single`: Scope, it: ParametersHolder): CancelSubmitRepository = CancelSubmitRepository(`$this$single`.get<KeyStorage>())


}
