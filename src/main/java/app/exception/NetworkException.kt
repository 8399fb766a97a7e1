package app.exception

import java.io.IOException

/**
 * A failure to reach the server.
 */
class NetworkException(message: String) : IOException(message)
