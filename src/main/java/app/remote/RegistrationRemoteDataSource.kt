/*
 * Holds the OrderApi used by verifySuspend and verificationCheckSuspend, and inherits getResult.
 */
package app.remote

import app.network.OrderApi

class RegistrationRemoteDataSource(val apiService: OrderApi) : BaseDataSource()
