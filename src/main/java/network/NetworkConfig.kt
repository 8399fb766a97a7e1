/*
 * Holds network-layer settings as mutable companion fields shared across the process. Strings
 * start empty, nullable fields null and flags false until something assigns them.
 */
package network

import javax.net.ssl.TrustManagerFactory

class NetworkConfig {
    companion object {
        var debugging: Boolean = false
        var sslDomain: String = ""
        var sslPinner: String = ""
        var baseUrlApi: String = ""
        var refreshTokenUrlApi: String = ""
        var trustManagerFactory: TrustManagerFactory? = null
        var timeout: Long? = null
        var packageName: String = ""
        var versionName: String = ""
        var privateKeyFileContent: String? = null
        var defaultPayload: String? = null
        var enableSignature: Boolean = false
        var isTablet: Boolean = false
    }
}
