package homeactivity

import androidx.lifecycle.ViewModel
import app.usecase.OrderUseCase

/**
 * The activity tab counts its pickup, in-delivery, in-return and cancelled orders through
 * [useCase].
 */
class OrderViewModel(val useCase: OrderUseCase) : ViewModel()
