/*
 * Holds the cancel-confirmation state: the order, coordinates and photo path assigned by other
 * code, plus MutableStateFlows that fold into combinedState, the flag that decides whether
 * submitting is allowed. setImage writes the photo path into noteFlow, and setSubmitEnabled writes
 * loadingFlow, so both feed combinedState. isSubmittingFlow is set by LocationDialogCallback and
 * read through isSubmittingState by CancelClickListener. deniedPermissions records the permissions
 * that were refused.
 */
package cancel.confirmation

import androidx.lifecycle.MutableLiveData
import app.model.Order
import app.usecase.SessionUseCase
import app.ui.TrackerViewModel
import app.usecase.ConfigurationUseCase
import app.usecase.NotificationUseCase
import app.usecase.OrderConfirmationUseCase
import app.usecase.OrderProcessUseCase
import app.tracker.TrackerUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

class CancelConfirmationViewModel(
		sessionUseCase: SessionUseCase,
		configurationUseCase: ConfigurationUseCase,
		notificationUseCase: NotificationUseCase,
		trackerUseCase: TrackerUseCase,
		val orderProcessUseCase: OrderProcessUseCase,
		val orderConfirmationUseCase: OrderConfirmationUseCase
) : TrackerViewModel(
		notificationUseCase,
		configurationUseCase,
		sessionUseCase,
		trackerUseCase
) {
	var order: Order? = null
	var latitude: Double? = null
	var longitude: Double? = null
	var imagePath: String? = null
	val reasonFlow = MutableStateFlow("")
	val loadingFlow = MutableStateFlow(false)
	val noteFlow = MutableStateFlow("")
	val confirmedFlow = MutableStateFlow(false)
	val photoFlow = MutableStateFlow(false)
	val submitFlow = MutableStateFlow(false)
	val resultLiveData = MutableLiveData<Boolean>()
	/**
	 * The six input flows are grouped into two triples and then combined, so any single emission
	 * recomputes combinedState from the latest value of all six.
	 */
	private val cancelStateA = combine(
			reasonFlow,
			loadingFlow,
			noteFlow
	) { reason, loading, note ->
		Triple(reason, loading, note)
	}
	private val cancelStateB = combine(
			confirmedFlow,
			submitFlow,
			photoFlow
	) { confirmed, submit, photo ->
		Triple(confirmed, submit, photo)
	}
	// Reason and note must be filled; the loading flag only counts while none of the other flags is set
	val combinedState = combine(
			cancelStateA,
			cancelStateB
	) { stateA, stateB ->
		val (validReason, loadingState, validNote) = stateA
		val (confirmedState, submitState, validPhoto) = stateB

		val state1 = validReason.isNotEmpty()
		val state23 = confirmedState or submitState or validPhoto
		val state2 = loadingState
		val state3 = validNote.isNotEmpty()

		// The else branch covers "state2 and state3", giving reason && (any flag ? note : loading
		// && note). For example, with reason "x", note "y" and every flag false, the result is
		// false while loading is false and true once loading is true. If confirmed is true, the
		// loading value no longer matters.
		state1 and if (state23) state3 else state2 and state3
	}
	/**
	 * This starts false, so the missing-location dialog appears on the first submit; it stays true
	 * after the first confirmed location refresh.
	 */
	val isSubmittingFlow = MutableStateFlow(false)
	val isSubmittingState: StateFlow<Boolean> = isSubmittingFlow.asStateFlow()

	/**
	 * Called with true after a successful order cancel. It sets both the result LiveData and the
	 * loading input of combinedState.
	 */
	fun setSubmitEnabled(enabled: Boolean) {
		resultLiveData.value = enabled
		loadingFlow.value = enabled
	}

	/**
	 * The permissions the courier refused for the photo; empty while none was refused.
	 */
	val deniedPermissions = MutableStateFlow<List<String>>(emptyList())

	fun requestPermission(denied: List<String>) {
		deniedPermissions.value = denied
	}
}
