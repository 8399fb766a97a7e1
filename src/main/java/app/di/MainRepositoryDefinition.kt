/*
 * Builds an OrderDataRepository from twenty-three data sources resolved by type from the calling
 * Koin scope. They form one remote and one local source for each of these areas: allocating
 * orders, session, pickup, in-delivery, next order, in-return, cancel order, order history, cancel
 * reasons, driver notes and order config. An extra local source holds allocating filters. Each
 * argument needs its own binding in the graph, and a single missing one makes the whole
 * construction fail when this definition runs.
 */
package app.di

import app.repository.OrderDataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainRepositoryDefinition : Function2<Scope, ParametersHolder, OrderDataRepository> {
  override fun invoke(p1: Scope, p2: ParametersHolder): OrderDataRepository {
    // Arguments are matched by name, not position, but each is resolved by type, so two parameters
    // of the same type would receive the same binding.
    return OrderDataRepository(
      allocatingRemoteDataSource = p1.get(),
      allocatingOrderLocalDataSource = p1.get(),
      allocatingFilterLocalDataSource = p1.get(),
      sessionRemoteDataSource = p1.get(),
      sessionLocalDataSource = p1.get(),
      pickupOrderRemoteDataSource = p1.get(),
      pickupOrderLocalDataSource = p1.get(),
      inDeliveryOrderRemoteDataSource = p1.get(),
      inDeliveryOrderLocalDataSource = p1.get(),
      nextOrderRemoteDataSource = p1.get(),
      nextOrderLocalDataSource = p1.get(),
      inReturnOrderRemoteDataSource = p1.get(),
      inReturnOrderLocalDataSource = p1.get(),
      cancelOrderRemoteDataSource = p1.get(),
      cancelOrderLocalDataSource = p1.get(),
      orderHistoryRemoteDataSource = p1.get(),
      orderHistoryLocalDataSource = p1.get(),
      cancelReasonRemoteDataSource = p1.get(),
      cancelReasonLocalDataSource = p1.get(),
      driverNotesRemoteDataSource = p1.get(),
      driverNotesLocalDataSource = p1.get(),
      orderConfigRemoteDataSource = p1.get(),
      orderConfigLocalDataSource = p1.get()
    )
  }

}
