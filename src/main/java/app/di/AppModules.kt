package app.di

import app.account.DashboardViewModel
import app.cancel.CancelSubmitViewModel
import app.orders.AllocatingOrderViewModel
import app.profile.ProfileViewModel
import app.returnconfirm.ReturnConfirmationViewModel
import app.session.SessionDataSource
import app.ui.TrackerViewModel
import app.ui.listeners.ChatViewModel
import app.verification.callbacks.VerificationViewModel
import cancel.confirmation.CancelConfirmationViewModel
import changepassword.ChangePasswordViewModel
import forgotpassword.ForgotPasswordViewModel
import home.HomeViewModel
import login.LoginViewModel
import main.MainViewModel
import nextorder.NextOrderViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pickup.PickupViewModel
import pickup.confirmation.callbacks.PickupConfirmationViewModel
import profileedit.ProfileEditViewModel
import register.RegistrationViewModel
import settings.SettingsViewModel

/**
 * Koin module with every screen's view model. Each get is resolved only when that view model is
 * created, so a missing binding fails at that moment, not at startup.
 */
object AppModules {
    val appModule = module {
        // orderId is the first String parameter passed at injection. It is null when the caller
        // passes none.
        viewModel { TrackerViewModel(
            orderId = it.getOrNull<String>(),
            sessionDataSource = get<SessionDataSource>(),
            configurationUseCase = get<configuration.ConfigurationUseCase>(),
            notificationUseCase = get<usecase.NotificationUseCase>(),
            trackerUseCase = get<tracker.TrackerUseCase>(),
            userInfoUseCase = get<usecase.UserInfoUseCase>(),
            orderUseCase = get<usecase.OrderUseCase>()
        ) }
        // Both optional values are found by type, not position. knownUsers is matched by class
        // only, so any List passed will satisfy it. The Boolean falls back to false when none is
        // supplied.
        viewModel { SettingsViewModel(
            navigator = get<settings.SettingsNavigator>(),
            sessionDataSource = get<SessionDataSource>(),
            appConfigUseCase = get<configuration.AppConfigUseCase>(),
            infoUseCase = get<usecase.InfoUseCase>(),
            userInfoUseCase = get<usecase.UserInfoUseCase>(),
            notificationUseCase = get<usecase.NotificationUseCase>(),
            locationPermissionChecker = get<LocationPermissionChecker>(),
            locationTrackingStarter = get<LocationTrackingStarter>(),
            knownUsers = it.getOrNull<List<UserOption>>(),
            kuwaitPreselectHomeAuthScreen = it.getOrNull<Boolean>() ?: false
        ) }
        // linkOwner defaults to IN_DELIVERY when the caller passes no ChatLinkOwner, and orderId
        // is null when no String is given.
        viewModel { ChatViewModel(
            linkOwner = it.getOrNull<ChatLinkOwner>() ?: ChatLinkOwner.IN_DELIVERY,
            orderId = it.getOrNull<String>(),
            sessionDataSource = get<SessionDataSource>(),
            chatUseCase = get<usecase.ChatUseCase>(),
            infoUseCase = get<usecase.InfoUseCase>(),
            orderUseCase = get<usecase.OrderUseCase>(),
            notificationUseCase = get<usecase.NotificationUseCase>()
        ) }
        // The single dependency's type is inferred from RegisterViewModel's constructor parameter.
        viewModel { app.register.RegisterViewModel(get()) }
        // trackerUseCaseForBackgroundAllocation resolves the same unqualified TrackerUseCase
        // definition as the other order screens; only the parameter name differs.
        viewModel { AllocatingOrderViewModel(
            sessionDataSource = get<SessionDataSource>(),
            configurationUseCase = get<configuration.ConfigurationUseCase>(),
            notificationUseCase = get<usecase.NotificationUseCase>(),
            trackerUseCaseForBackgroundAllocation = get<tracker.TrackerUseCase>(),
            userInfoUseCase = get<usecase.UserInfoUseCase>(),
            orderUseCase = get<usecase.OrderUseCase>(),
            orderProcessUseCase = get<usecase.OrderProcessUseCase>()
        ) }
        viewModel { VerificationViewModel(get<usecase.VerificationUseCase>(), get<usecase.AuthUseCase>()) }
        viewModel { DashboardViewModel(
            sessionDataSource = get<SessionDataSource>(),
            configurationUseCase = get<configuration.ConfigurationUseCase>(),
            infoUseCase = get<usecase.InfoUseCase>(),
            notificationUseCase = get<usecase.NotificationUseCase>(),
            locationTrackingStarter = get<LocationTrackingStarter>()
        ) }
        viewModel { RegistrationViewModel(
            registerUseCase = get<usecase.RegisterUseCase>(),
            authUseCase = get<usecase.AuthUseCase>(),
            verificationUseCase = get<usecase.VerificationUseCase>()
        ) }
        // orderId is optional here too: null when no String parameter is passed.
        viewModel { PickupViewModel(
            orderId = it.getOrNull<String>(),
            sessionDataSource = get<SessionDataSource>(),
            configurationUseCase = get<configuration.ConfigurationUseCase>(),
            notificationUseCase = get<usecase.NotificationUseCase>(),
            trackerUseCase = get<tracker.TrackerUseCase>(),
            orderUseCase = get<usecase.OrderUseCase>(),
            orderProcessUseCase = get<usecase.OrderProcessUseCase>(),
            orderCameraUseCase = get<usecase.OrderCameraUseCase>()
        ) }
        viewModel { ReturnConfirmationViewModel(
            orderId = it.getOrNull<String>(),
            sessionDataSource = get<SessionDataSource>(),
            configurationUseCase = get<configuration.ConfigurationUseCase>(),
            notificationUseCase = get<usecase.NotificationUseCase>(),
            trackerUseCase = get<tracker.TrackerUseCase>(),
            orderUseCase = get<usecase.OrderUseCase>(),
            orderProcessUseCase = get<usecase.OrderProcessUseCase>()
        ) }
        // These objects implement Function2<Scope, ParametersHolder, T>, which is how Koin's
        // Scope.(ParametersHolder) -> T definition is represented at runtime. That lets them be
        // passed directly, and T becomes the registered type.
        viewModel(definition = ViewModelProviderA)
        viewModel(definition = ViewModelProviderB)
        viewModel(definition = ViewModelProviderC)
        viewModel(definition = ViewModelProviderD)
        viewModel(definition = ViewModelProviderE)
        // Same dependency set as ReturnConfirmationViewModel, with an optional orderId.
        viewModel {
            CancelConfirmationViewModel(
                orderId = it.getOrNull<String>(),
                sessionDataSource = get<SessionDataSource>(),
                configurationUseCase = get<configuration.ConfigurationUseCase>(),
                notificationUseCase = get<usecase.NotificationUseCase>(),
                trackerUseCase = get<tracker.TrackerUseCase>(),
                orderUseCase = get<usecase.OrderUseCase>(),
                orderProcessUseCase = get<usecase.OrderProcessUseCase>()
            )
        }
        viewModel {
            NextOrderViewModel(
                sessionDataSource = get<SessionDataSource>(),
                configurationUseCase = get<configuration.ConfigurationUseCase>(),
                notificationUseCase = get<usecase.NotificationUseCase>(),
                trackerUseCase = get<tracker.TrackerUseCase>(),
                orderUseCase = get<usecase.OrderUseCase>(),
            )
        }
        viewModel {
            CancelSubmitViewModel(
                orderId = it.getOrNull<String>(),
                sessionDataSource = get<SessionDataSource>(),
                configurationUseCase = get<configuration.ConfigurationUseCase>(),
                notificationUseCase = get<usecase.NotificationUseCase>(),
                trackerUseCase = get<tracker.TrackerUseCase>(),
                orderUseCase = get<usecase.OrderUseCase>(),
                orderProcessUseCase = get<usecase.OrderProcessUseCase>(),
            )
        }
        // it[0] and it[1] are read by position, so callers must pass at least two parameters in
        // this order. Phone and country code always start as null here.
        viewModel {
            ForgotPasswordViewModel(
                authUseCase                  = get<usecase.AuthUseCase>(),
                initialHomeAuth              = it[0],
                initialKsaSelectedRegistryId = it[1],
                initialPhone                 = null,
                initialCountryCode           = null,
                countryCodesRepository       = get<app.repository.CountryCodesRepository>()
            )
        }
        // initialHomeAuth is read by position, while the registry id is the first String parameter
        // found, or null. The last two dependencies are inferred from the constructor's parameter
        // types.
        viewModel {
            LoginViewModel(
                authUseCase                  = get<usecase.AuthUseCase>(),
                initialHomeAuth              = it[0],
                initialKsaSelectedRegistryId = it.getOrNull<String>(),
                initialPhone                 = null,
                initialCountryCode           = null,
                countryCodesRepository       = get(),
                languageManager              = get()
            )
        }
        // accountStance stays null, with no default, when no Boolean parameter is passed.
        viewModel {
            ChangePasswordViewModel(
                accountStance     = it.getOrNull<Boolean>(),
                sessionDataSource = get<SessionDataSource>(),
                changePasswordUseCase = get<usecase.ChangePasswordUseCase>(),
                authUseCase       = get<usecase.AuthUseCase>()
            )
        }
        viewModel {
            ProfileViewModel(
                sessionDataSource = get<SessionDataSource>(),
                profileUseCase    = get<usecase.ProfileUseCase>(),
                languageManager   = get()
            )
        }
        // Unlike ProfileViewModel, this takes an optional orderId, which is null when no String is
        // passed.
        viewModel {
            ProfileEditViewModel(
                sessionDataSource = get<SessionDataSource>(),
                profileUseCase    = get<usecase.ProfileUseCase>(),
                languageManager   = get(),
                orderId           = it.getOrNull<String>()
            )
        }
        viewModel {
            PickupConfirmationViewModel(
                sessionDataSource      = get<SessionDataSource>(),
                configurationUseCase   = get<configuration.ConfigurationUseCase>(),
                notificationUseCase    = get<usecase.NotificationUseCase>(),
                trackerUseCase         = get<tracker.TrackerUseCase>(),
                orderUseCase           = get<usecase.OrderUseCase>(),
                orderProcessUseCase    = get<usecase.OrderProcessUseCase>(),
                orderCameraUseCase     = get<usecase.OrderCameraUseCase>()
            )
        }
        viewModel {
            HomeViewModel(
                sessionDataSource      = get<SessionDataSource>(),
                configurationUseCase   = get<configuration.ConfigurationUseCase>(),
                clockInOutUseCase      = get<usecase.ClockInOutUseCase>(),
                languageManager        = get()
            )
        }
        // The one dependency is inferred from MainViewModel's parameter type.
        viewModel { MainViewModel(get()) }
    }
}
