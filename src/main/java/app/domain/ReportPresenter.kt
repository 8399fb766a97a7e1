/*
 * Sends the order id unchanged to TokenApi; the flow's data is a Boolean.
 */
package app.domain

import api.TokenApi
import app.result.ApiResult
import app.usecase.ReportUseCase
import kotlinx.coroutines.flow.Flow

/**
 * ReportUseCase on the order-validation facade (OrderValidatorRepository).
 */
class ReportPresenter(private val api: TokenApi) : ReportUseCase {

    /**
     * The flow's type argument is erased, so this cast cannot fail here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun validate(orderId: String) = api.fetchToken(orderId) as Flow<ApiResult<Boolean>>
}
