/*
 * Wraps a photo identifier; equality and hashing compare only the id.
 */
package app.model

data class Photo(val id: String)
