package app.usecase

import app.result.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * Whether an order comes from IndoGrosir.
 */
interface ReportUseCase {
    fun validate(orderId: String): Flow<ApiResult<Boolean>>
}
