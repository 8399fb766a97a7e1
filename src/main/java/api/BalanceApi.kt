package api

import kotlinx.coroutines.flow.Flow

/**
 * BalanceApi defines operations managing balance data.
 */
interface BalanceApi {
    /**
     * Retrieves the current balance.
     */
    fun fetchBalance(): Flow<Any?>
}
