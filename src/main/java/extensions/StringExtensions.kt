package extensions

import app.util.StringUtils

/**
 * The string with its first letter in upper case.
 */
fun String.capitalize(): String = StringUtils.capitalize(this)
