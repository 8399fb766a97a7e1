package forgotpassword

import androidx.lifecycle.ViewModel
import app.usecase.AuthUseCase

/**
 * The forgot-password screen asks [authUseCase] for the reset code.
 */
class ForgotPasswordViewModel(val authUseCase: AuthUseCase) : ViewModel()
