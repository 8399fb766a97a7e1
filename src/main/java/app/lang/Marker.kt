/*
 * Empty class with no members or behavior.
 */
package app.lang

class Marker
