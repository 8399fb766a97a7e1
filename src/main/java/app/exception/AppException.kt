/*
 * A Throwable subclass that carries only a message string.
 */
package app.exception

class AppException(message : String) : Throwable(message) {

}
