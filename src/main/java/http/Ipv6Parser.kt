/*
 * Turns the text of an IPv6 address between startIndex and the exclusive endIndex into its 16
 * bytes, or null when it is malformed. One loop writes each hex group as two bytes and notes where
 * a single "::" fell. A dotted IPv4 tail goes to an inner decimal loop. Afterwards the bytes
 * written after "::" move to the end and the gap is zeroed.
 */
package http

/*
 * Parser for IPv6 addresses
 * */
internal object Ipv6Parser {
    /**
     * Matches either text with a colon among hex digits, colons and dots, or digits and dots
     * alone.
     */
    val ADDRESS_PATTERN = Regex("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)")
    fun parseIpv6(startIndex: Int, endIndex: Int, address: String): ByteArray? {
        val result = ByteArray(16)
        var rangesIndex = 0
        // Byte index just after the "::", and -1 until one is seen; a second "::" is rejected.
        var colonPosition = -1
        var hexStart = -1
        var i = startIndex
        while (i < endIndex) {
            // Sixteen bytes already written means a ninth group has begun, so the text is too
            // long.
            if (rangesIndex == result.size) return null
            if (i + 2 <= endIndex && address.startsWith("::", i)) {
                if (colonPosition != -1) return null
                // The "::" counts as one zero group. For "1::2", colonPosition becomes 4 and bytes
                // 2 and 3 stay zero.
                rangesIndex += 2
                if (i + 2 == endIndex) {
                    colonPosition = rangesIndex
                    break
                }
                colonPosition = rangesIndex
                hexStart = i + 2
            } else {
                if (rangesIndex != 0) {
                    when {
                        !address.startsWith(":", i) -> if (address.startsWith(".", i)) {
                            // Decoding IPv4Mapped address.
                            val ipv4Offset = rangesIndex - 2
                            // The last hex group read was really the first decimal octet, so the
                            // IPv4 bytes overwrite its two bytes.
                            var ipv4Index = ipv4Offset
                            var startIndex2 = hexStart
                            end@ while (true) {
                                if (startIndex2 >= endIndex) {
                                    // Failed - not exactly four groups.
                                    if (ipv4Index != ipv4Offset + 4) return null
                                    break@end
                                }
                                // Failed - too many groups.
                                if (ipv4Index == 16) return null
                                if (ipv4Index != ipv4Offset) {
                                    // Subsequent groups must be preceded by a dot.
                                    if (address[startIndex2] != '.') return null
                                    startIndex2++
                                }
                                var octetStart = startIndex2
                                var value = 0
                                while (startIndex2 < endIndex) {
                                    val c = address[startIndex2]
                                    if (c < '0' || c > '9') break
                                    if (octetStart != startIndex2 && address[octetStart] == '0') {
                                        return null // Reject stuff like "01"
                                    }
                                    value = value * 10 + (c - '0')
                                    if (value > 255) {
                                        // Failed - Not a 3-digit decimal between 0 and 255.
                                        return null
                                    }
                                    startIndex2++
                                }
                                if (octetStart != startIndex2) {
                                    result[ipv4Index++] = value.toByte()
                                } else {
                                    // Failed - no group found
                                    return null
                                }
                            }
                            // Two groups worth went to writing the IPv4Mapped.
                            rangesIndex += 2
                            // Four bytes were written from rangesIndex - 2, so rangesIndex ends
                            // two past its old value. The tail ran to endIndex, so the outer loop
                            // stops here.
                            break
                        } else {
                            // Failed: expected :
                            return null
                        }
                        else -> i++
                    }
                }
                hexStart = i
            }
            // Read a hex group.
            i = hexStart
            var hexUint = 0
            while (i < endIndex) {
                val hexDigit = address[i].toBinaryValue()
                if (hexDigit == -1) break
                // Each digit shifts in four bits, and at most four digits pass the check below, so
                // the value fits 0..0xffff.
                hexUint = (hexUint shl 4) + hexDigit
                i++
            }
            val hexLength = i - hexStart
            if (hexLength == 0 || hexLength > 4) {
                return null
            }

            // Write the group value.
            result[rangesIndex++] = (hexUint ushr 8 and 0xff).toByte()
            result[rangesIndex++] = (hexUint and 0xff).toByte()
        }

        // All bytes have been read. Move the groups after "::" to the end and zero the gap.
        if (rangesIndex != result.size) {
            // Fewer than 16 bytes with no "::" means too few groups.
            if (colonPosition == -1) {
                return null
            }
            // Moves the bytes from colonPosition up to rangesIndex to the end. For "1::2",
            // rangesIndex is 6 and colonPosition is 4, so bytes 4..5 move to 14..15.
            result.copyInto(result, result.size - (rangesIndex - colonPosition), colonPosition, rangesIndex)
            // Zeroes from colonPosition up to where the moved block now starts, which is 14 in
            // that example.
            result.fill(0, colonPosition, result.size - rangesIndex + colonPosition)
        }
        return result
    }

    /**
     * Gives the value of a hex digit in either case, or -1 for any other character, which ends the
     * group.
     */
    private fun Char.toBinaryValue(): Int = when (this) {
        in '0'..'9' -> this - '0'
        in 'a'..'f' -> this - 'a' + 10
        in 'A'..'F' -> this - 'A' + 10
        else -> -1
    }
}
