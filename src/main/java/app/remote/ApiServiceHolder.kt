/*
 * Keeps an OrderApi in a BaseDataSource subclass that adds no members.
 */
package app.remote

import app.network.OrderApi

class ApiServiceHolder(private val apiService: OrderApi) : BaseDataSource()
