// Stand-in for com.budiyev.android.codescanner.CodeScannerView (the code-scanner library, which no
// registry serves): the camera preview's frame. It draws nothing; a camera is a device.
package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CodeScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    var isAutoFocusButtonVisible: Boolean = true
    var isFlashButtonVisible: Boolean = true
}
