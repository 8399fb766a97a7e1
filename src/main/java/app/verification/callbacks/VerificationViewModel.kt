package app.verification.callbacks

import androidx.lifecycle.ViewModel
import app.registration.RegistrationRepository
import app.usecase.AuthUseCase

/**
 * The code screen of registration ([registrationUseCase]) and of forgot password ([authUseCase]).
 * [pendingPhone] holds the e-mail the code was sent to, [pendingEmail] the code typed so far.
 */
class VerificationViewModel(
    val registrationUseCase: RegistrationRepository,
    val authUseCase: AuthUseCase,
) : ViewModel() {
    var pendingPhone: String? = null
    var pendingEmail: String? = null
}
