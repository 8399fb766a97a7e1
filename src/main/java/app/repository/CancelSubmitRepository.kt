/*
 * Implements SessionStorage over a KeyStorage whose orderId and orderStatus properties select the
 * entry to work on. Each method assigns both properties first and only then refreshes, reads or
 * saves, so that assignment must stay ahead of the cache operation.
 */
package app.repository

import api.SessionStorage
import app.model.CancelSubmitModel
import app.storage.KeyStorage

class CancelSubmitRepository(private val cancelSubmitLocalDataSource: KeyStorage) : SessionStorage {

  override fun saveSession(orderId: String, orderStatus: String) {
    cancelSubmitLocalDataSource.orderId = orderId
    cancelSubmitLocalDataSource.orderStatus = orderStatus
    cancelSubmitLocalDataSource.refresh()
  }

  /**
   * The key is set before cached is read, so the lookup uses these two arguments.
   */
  override fun loadSession(orderId: String, orderStatus: String): CancelSubmitModel? {
    cancelSubmitLocalDataSource.orderId = orderId
    cancelSubmitLocalDataSource.orderStatus = orderStatus
    return cancelSubmitLocalDataSource.cached
  }

  override fun saveUser(model: CancelSubmitModel) {
    // The key comes from the model itself, so the model is stored under its own orderId and
    // orderStatus.
    cancelSubmitLocalDataSource.orderId = model.orderId
    cancelSubmitLocalDataSource.orderStatus = model.orderStatus
    cancelSubmitLocalDataSource.save(model)
  }
}
