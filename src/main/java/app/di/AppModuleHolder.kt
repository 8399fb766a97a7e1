package app.di

import app.allocation.OrderAllocationUseCase
import app.clock.ClockRepository
import app.registration.RegistrationRepository
import app.session.SessionDataSource
import app.tracker.TrackerUseCase
import app.usecase.AuthUseCase
import app.usecase.AuthUseCaseImpl
import app.usecase.ConfigurationUseCase
import app.usecase.ConfigurationUseCaseImpl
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
     * Every binding here is a factory, so each request builds a new instance and no use case or
     * repository keeps state between the objects that ask for it.
     */
    val appModule: Module =
        module {

            factory<TrackerUseCase>(definition = TrackerUseCaseDefinition)
            factory<UserInfoUseCase>(definition = PresenterFactory)
            factory<OrderUseCase>(definition = PostPresenterFactory)
            factory<OrderProcessUseCase>(definition = DetailPresenterFactory)
            factory<OrderConfirmationUseCase>(definition = ListingPresenterFactory)
            factory<ReportUseCase>(definition = ReportPresenterDefinition)
            // The inner get() calls run only when the use case is requested, not when the module
            // loads, so a missing repository binding surfaces at first injection.
            factory<SessionUseCase> { SessionUseCaseImpl(sessionRepository = get()) }
            factory<AuthUseCase> { AuthUseCaseImpl(authRepository = get()) }
            // The argument is resolved by the constructor's parameter type, so that type must have
            // a binding visible to this scope.
            factory<ConfigurationUseCase> { ConfigurationUseCaseImpl(get()) }
            factory<SessionDataSource>(definition = FactoryStoreDefinition)
            factory<RegistrationRepository>(definition = RegistrationRepositoryDefinition)
            factory<OrderAllocationUseCase>(definition = OrderAllocationUseCaseDefinition)
            factory<ClockRepository>(definition = ClockRepositoryDefinition)
            factory<NotificationUseCase> {
                NotificationUseCaseImpl(repository = get())
            }
        }
}
