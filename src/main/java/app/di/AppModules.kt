/*
 * Declares the Koin module that tells the container how to build each screen's ViewModel. Every
 * entry is either an inline lambda or one of the ViewModelProvider objects. When a screen requests
 * a ViewModel, its definition runs and each get<T>() looks up a binding by its type T. Nothing is
 * built when the module loads, so a type with no definition fails, with a Koin exception, only the
 * first time a ViewModel that needs it is created. Most entries take the same four base use cases
 * (session, configuration, notification, tracker) before their feature-specific ones.
 */
package app.di

import api.LocalDataSource
import api.SessionStorage
import app.account.DashboardViewModel
import app.cancel.CancelSubmitViewModel
import app.clock.ClockRepository
import app.orders.AllocatingOrderViewModel
import app.performance.PerformanceUseCase
import app.profile.ProfileViewModel
import app.registration.RegistrationRepository
import app.returnconfirm.ReturnConfirmationViewModel
import app.tracker.TrackerUseCase
import app.ui.TrackerViewModel
import app.usecase.AuthUseCase
import app.usecase.ConfigurationUseCase
import app.usecase.NotificationUseCase
import app.usecase.OrderConfirmationUseCase
import app.usecase.OrderProcessUseCase
import app.usecase.OrderUseCase
import app.usecase.ReportUseCase
import app.usecase.SessionUseCase
import app.usecase.UserInfoUseCase
import app.verification.callbacks.VerificationViewModel
import cancel.confirmation.CancelConfirmationViewModel
import changepassword.ChangePasswordViewModel
import forgotpassword.ForgotPasswordViewModel
import login.LoginViewModel
import notification.NotificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pickup.PickupViewModel
import pickup.confirmation.callbacks.PickupConfirmationViewModel
import profileedit.ProfileEditViewModel
import viewmodel.HomeScheduleViewModel

/**
 * Exposes one module, built once when the object is first accessed, for startup code to hand to
 * Koin.
 */
object AppModules {
    /**
     * Each viewModel entry is keyed by the class it returns and is served through Android's
     * ViewModelProvider, so one instance lives per ViewModelStoreOwner and survives configuration
     * changes.
     */
    val appModule = module {
        viewModel { TrackerViewModel(
            sessionUseCase = get<SessionUseCase>(),
            configurationUseCase = get<ConfigurationUseCase>(),
            notificationUseCase = get<NotificationUseCase>(),
            trackerUseCase = get<TrackerUseCase>(),
        ) }
        // Fully qualified because register.RegisterViewModel below shares the simple name; as
        // different classes, the two get separate bindings. The type argument of get, not the
        // parameter name, decides what is injected: registrationUseCase receives the
        // RegistrationRepository binding.
        viewModel { app.register.RegisterViewModel(
            sessionUseCase = get<SessionUseCase>(),
            configurationUseCase = get<ConfigurationUseCase>(),
            notificationUseCase = get<NotificationUseCase>(),
            trackerUseCase = get<TrackerUseCase>(),
            registrationUseCase = get<RegistrationRepository>()
        ) }
        // The OrderUseCase plus OrderProcessUseCase pair also feeds PickupViewModel,
        // nextorder.OrderViewModel, CancelSubmitViewModel and the ViewModelProviderA and
        // ViewModelProviderB objects.
        viewModel { AllocatingOrderViewModel(
            sessionUseCase = get<SessionUseCase>(),
            configurationUseCase = get<ConfigurationUseCase>(),
            notificationUseCase = get<NotificationUseCase>(),
            trackerUseCase = get<TrackerUseCase>(),
            userInfoUseCase = get<UserInfoUseCase>(),
            orderUseCase = get<OrderUseCase>(),
            orderProcessUseCase = get<OrderProcessUseCase>()
        ) }
        // Arguments are positional here, so they must stay in VerificationViewModel's constructor
        // order: RegistrationRepository, then AuthUseCase.
        viewModel { VerificationViewModel(get<RegistrationRepository>(), get<AuthUseCase>()) }
        viewModel { DashboardViewModel(
            sessionUseCase = get<SessionUseCase>(),
            configurationUseCase = get<ConfigurationUseCase>(),
            notificationUseCase = get<NotificationUseCase>(),
            trackerUseCase = get<TrackerUseCase>(),
            userInfoUseCase = get<UserInfoUseCase>()
        ) }
        // Unlike app.register.RegisterViewModel above, this one takes UserInfoUseCase and
        // AuthUseCase rather than the registration repository.
        viewModel { register.RegisterViewModel(
            sessionUseCase = get<SessionUseCase>(),
            configurationUseCase = get<ConfigurationUseCase>(),
            notificationUseCase = get<NotificationUseCase>(),
            trackerUseCase = get<TrackerUseCase>(),
            userInfoUseCase = get<UserInfoUseCase>(),
            authUseCase = get<AuthUseCase>()
        ) }
        viewModel { PickupViewModel(
            sessionUseCase = get<SessionUseCase>(),
            configurationUseCase = get<ConfigurationUseCase>(),
            notificationUseCase = get<NotificationUseCase>(),
            trackerUseCase = get<TrackerUseCase>(),
            userInfoUseCase = get<UserInfoUseCase>(),
            orderUseCase = get<OrderUseCase>(),
            orderProcessUseCase = get<OrderProcessUseCase>()
        ) }
        // inReturnRepository is filled with whatever is bound to the api.LocalDataSource type.
        viewModel { ReturnConfirmationViewModel(
            sessionUseCase = get<SessionUseCase>(),
            configurationUseCase = get<ConfigurationUseCase>(),
            notificationUseCase = get<NotificationUseCase>(),
            trackerUseCase = get<TrackerUseCase>(),
            orderProcessUseCase = get<OrderProcessUseCase>(),
            inReturnRepository = get<LocalDataSource>()
        ) }
        // A provider object is a Function2<Scope, ParametersHolder, T>, the same type as Koin's
        // Scope.(ParametersHolder) -> T definition, so it can stand in for a lambda; its return
        // type sets the binding key.
        viewModel(definition = ViewModelProviderA)
        viewModel(definition = ViewModelProviderB)
        viewModel(definition = ViewModelProviderC)
        viewModel(definition = ViewModelProviderD)
        viewModel(definition = ViewModelProviderE)
        viewModel {
            CancelConfirmationViewModel(
                sessionUseCase = get<SessionUseCase>(),
                configurationUseCase = get<ConfigurationUseCase>(),
                notificationUseCase = get<NotificationUseCase>(),
                trackerUseCase = get<TrackerUseCase>(),
                orderProcessUseCase = get<OrderProcessUseCase>(),
                orderConfirmationUseCase = get<OrderConfirmationUseCase>()
            )
        }
        // This class, homeactivity.OrderViewModel at the end and app.order.ui.OrderViewModel from
        // ViewModelProviderA are three distinct classes, each with its own binding.
        viewModel {
            nextorder.OrderViewModel(
                sessionUseCase = get<SessionUseCase>(),
                configurationUseCase = get<ConfigurationUseCase>(),
                notificationUseCase = get<NotificationUseCase>(),
                trackerUseCase = get<TrackerUseCase>(),
                orderUseCase = get<OrderUseCase>(),
                orderProcessUseCase = get<OrderProcessUseCase>(),
            )
        }
        // cancelSubmitUseCase receives the SessionStorage binding.
        viewModel {
            CancelSubmitViewModel(
                sessionUseCase = get<SessionUseCase>(),
                configurationUseCase = get<ConfigurationUseCase>(),
                notificationUseCase = get<NotificationUseCase>(),
                trackerUseCase = get<TrackerUseCase>(),
                orderUseCase = get<OrderUseCase>(),
                orderProcessUseCase = get<OrderProcessUseCase>(),
                cancelSubmitUseCase = get<SessionStorage>(),
            )
        }
        // The password screens need only AuthUseCase and the login screen only SessionUseCase;
        // none of them gets the configuration, notification or tracker use cases.
        viewModel {
            ForgotPasswordViewModel(
                authUseCase                  = get<AuthUseCase>(),
            )
        }
        viewModel {
            LoginViewModel(
                sessionUseCase               = get<SessionUseCase>(),
            )
        }
        viewModel {
            ChangePasswordViewModel(
                authUseCase       = get<AuthUseCase>()
            )
        }
        // clockInOutUseCase is resolved as ClockRepository.
        viewModel {
            ProfileViewModel(
                sessionUseCase = get<SessionUseCase>(),
                configurationUseCase = get<ConfigurationUseCase>(),
                notificationUseCase = get<NotificationUseCase>(),
                trackerUseCase = get<TrackerUseCase>(),
                userInfoUseCase = get<UserInfoUseCase>(),
                clockInOutUseCase = get<ClockRepository>(),
                performanceUseCase = get<PerformanceUseCase>()
            )
        }
        viewModel {
            ProfileEditViewModel(
                sessionUseCase = get<SessionUseCase>(),
                configurationUseCase = get<ConfigurationUseCase>(),
                notificationUseCase = get<NotificationUseCase>(),
                trackerUseCase = get<TrackerUseCase>(),
                userInfoUseCase = get<UserInfoUseCase>()
            )
        }
        // orderValidatorUseCase receives the ReportUseCase binding.
        viewModel {
            PickupConfirmationViewModel(
                sessionUseCase         = get<SessionUseCase>(),
                configurationUseCase   = get<ConfigurationUseCase>(),
                notificationUseCase    = get<NotificationUseCase>(),
                trackerUseCase         = get<TrackerUseCase>(),
                orderProcessUseCase    = get<OrderProcessUseCase>(),
                orderConfirmationUseCase = get<OrderConfirmationUseCase>(),
                orderValidatorUseCase  = get<ReportUseCase>()
            )
        }
        // The attendance screen's view model (clock in and out).
        viewModel(definition = HomeViewModelFactory)
        viewModel { NotificationViewModel(notificationUseCase = get<NotificationUseCase>()) }
        // OrderUseCase is passed through a parameter named useCase.
        viewModel { homeactivity.OrderViewModel(useCase = get<OrderUseCase>()) }
        // With no dependencies, Koin simply calls the no-argument constructor for each new
        // instance.
        viewModel { HomeScheduleViewModel() }
    }
}
