package scancode

/**
 * Told by the scanner's host what came of a scan: a read code, or a cancel.
 */
interface ScanCodeDelegate {
    fun onCodeScanned(code: String)

    fun onCancel()
}
