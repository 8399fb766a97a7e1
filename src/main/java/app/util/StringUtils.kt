/*
 * Helpers for text display: capitalising a word and grouping long strings into dash-separated
 * blocks.
 */
package app.util

import java.util.Locale

internal object StringUtils {

    fun capitalize(str: String): String {
        // The whole string is lowercased first, so "hELLO" becomes "Hello".
        return str.lowercase(Locale.ROOT).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
    }

    // Splits the string into groups of four characters joined by "-"
    fun formatCardNumber(str: String): String {
        // Strings of four characters or fewer are returned unchanged.
        if (str.length <= 4) {
            return str
        }
        val sb = StringBuilder(str.substring(0, 4))
        var i = 4
        // Example: "1234567890" becomes "1234-5678-90". The last group may be shorter than four,
        // and a length that is a multiple of four gets no trailing dash.
        while (i < str.length) {
            sb.append("-")
            val j = i + 4
            if (j >= str.length) {
                sb.append(str.substring(i))
            } else {
                sb.append(str.substring(i, j))
            }
            i = j
        }
        return sb.toString()
    }
}
