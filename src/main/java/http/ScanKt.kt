/*
 * Finds the first index from startIndex whose character is in characters; input.length means none.
 */
package http

internal fun indexOfElement(input: String, characters: String, startIndex: Int = 0): Int {
    for (i in startIndex until input.length) {
        if (characters.indexOf(input[i]) != -1) {
            return i
        }
    }
    return input.length
}
