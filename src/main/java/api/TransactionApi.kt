package api

import kotlinx.coroutines.flow.Flow

/**
 * TransactionApi defines operations managing transaction data.
 */
interface TransactionApi {
    /**
     * Retrieves the transactions.
     */
    fun fetchTransactions(): Flow<Any?>

    /**
     * Records a new transaction.
     */
    fun createTransaction(amount: String, currency: String, orderId: String): Flow<Any?>
}
