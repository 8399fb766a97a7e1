package login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Session
import app.result.ApiResult
import app.usecase.SessionUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The login screen's view model: logs in with e-mail and password and exposes each state of the
 * request (loading, then success with the stored session, or the error).
 */
class LoginViewModel(private val sessionUseCase: SessionUseCase) : ViewModel() {

    private val result = MutableLiveData<ApiResult<Session>>()
    val loginResult: LiveData<ApiResult<Session>> = result

    /**
     * [deviceToken] identifies this device to the server.
     */
    fun login(email: String, password: String, deviceToken: String) {
        sessionUseCase.login(email, password, deviceToken)
            .onEach { result.value = it }
            .launchIn(viewModelScope)
    }
}
