package changepassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.result.ApiResult
import app.usecase.AuthUseCase

/**
 * Holds the three password fields and sends the change.
 */
class ChangePasswordViewModel(private val authUseCase: AuthUseCase) : ViewModel() {

    var uiState: ChangePasswordEnabledListener? = null

    private var oldPassword = ""
    private var newPassword = ""
    private var confirmPassword = ""

    fun setOldPassword(password: String) {
        oldPassword = password
    }

    fun setNewPassword(password: String) {
        newPassword = password
    }

    fun setConfirmPassword(password: String) {
        confirmPassword = password
    }

    /**
     * All three fields filled and the confirmation equal to the new password.
     */
    fun isFormValid() =
        oldPassword.isNotEmpty() && newPassword.isNotEmpty() && confirmPassword == newPassword

    fun changePassword(): LiveData<ApiResult<Unit>> =
        authUseCase.changePassword(oldPassword, newPassword, confirmPassword).asLiveData()
}
