// Stand-in for com.budiyev.android.codescanner.DecodeCallback (the code-scanner library, which no
// registry serves): called with each decoded code.
package com.budiyev.android.codescanner

import com.google.zxing.Result

fun interface DecodeCallback {
    fun onDecoded(result: Result)
}
