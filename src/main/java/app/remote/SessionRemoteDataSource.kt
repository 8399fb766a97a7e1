/*
 * Holds an OrderApi client; the class body declares no members.
 */
package app.remote

import app.network.OrderApi

class SessionRemoteDataSource (
    val apiService: OrderApi
)  : BaseDataSource () {

}
