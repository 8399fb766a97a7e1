// Stand-in for com.budiyev.android.codescanner.CodeScanner (the code-scanner library, which no
// registry serves). A camera scanner is a device: this only lets the code run. Decoding never
// happens on its own; decode(text) hands a text to the callback the way a camera read would.
package com.budiyev.android.codescanner

import android.content.Context
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

class CodeScanner(val context: Context, val scannerView: CodeScannerView) {
    var decodeCallback: DecodeCallback? = null

    var isPreviewActive: Boolean = false
        private set

    fun startPreview() {
        isPreviewActive = true
    }

    fun stopPreview() {
        isPreviewActive = false
    }

    fun releaseResources() {
        isPreviewActive = false
    }

    /** Feeds a read text to [decodeCallback] as the camera would after a successful decode. */
    fun decode(text: String) {
        decodeCallback?.onDecoded(Result(text, null, null, BarcodeFormat.QR_CODE))
    }
}
