/*
 * Declares one Koin module that binds use-case, repository and data-source interfaces to their
 * implementations. Every binding is a factory, so each injection builds a new instance and none
 * are shared. Most bindings hand construction to a separate definition object, and the rest build
 * the implementation inline. Consumers must ask for the interface in angle brackets, because that
 * is the only key registered.
 */
package app.di

import app.clock.ClockRepository
import app.performance.PerformanceUseCase
import app.registration.RegistrationRepository
import app.session.SessionDataSource
import app.tracker.TrackerUseCase
import app.usecase.AuthUseCase
import app.usecase.AuthUseCaseImpl
import app.usecase.ConfigurationUseCase
import app.usecase.NotificationUseCase
import app.usecase.NotificationUseCaseImpl
import app.usecase.OrderConfirmationUseCase
import app.usecase.OrderProcessUseCase
import app.usecase.OrderUseCase
import app.usecase.ReportUseCase
import app.usecase.SessionUseCase
import app.usecase.SessionUseCaseImpl
import app.usecase.UserInfoUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

internal object AppModuleHolder {
    /**
     * Takes effect only once it is loaded into a Koin application.
     */
    val appModule: Module =
        module {

            factory<TrackerUseCase>(definition = RaFactoryDefinition)
            factory<UserInfoUseCase>(definition = PresenterFactory)
            factory<OrderUseCase>(definition = PostPresenterFactory)
            factory<OrderProcessUseCase>(definition = DetailPresenterFactory)
            factory<OrderConfirmationUseCase>(definition = ListingPresenterFactory)
            factory<ReportUseCase>(definition = ReportPresenterDefinition)
            // Here get() takes its type from the constructor parameter, so that type needs its own
            // binding, or resolution throws when this use case is requested.
            factory<SessionUseCase> { SessionUseCaseImpl(sessionRepository = get()) }
            factory<AuthUseCase> { AuthUseCaseImpl(authRepository = get()) }
            // Both arguments are resolved by the constructor's parameter types, so those types must
            // have bindings visible to this scope.
            factory<ConfigurationUseCase>(definition = FactoryPairDefinition)
            factory<SessionDataSource>(definition = FactoryStoreDefinition)
            factory<RegistrationRepository>(definition = PaFactoryDefinition)
            factory<ClockRepository>(definition = MaFactoryDefinition)
            factory<PerformanceUseCase>(definition = OaFactoryDefinition)
            factory<NotificationUseCase> {
                NotificationUseCaseImpl(repository = get())
            }
        }
}
