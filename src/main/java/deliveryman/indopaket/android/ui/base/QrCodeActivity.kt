/*
 * Hosts a code-scanning fragment and hands its result back to the caller. A scanned code comes
 * back as EXTRA_DATA_QR_CODE with RESULT_OK, while cancelling finishes without setting a result,
 * which the caller receives as RESULT_CANCELED. The screen title comes from EXTRA_TITLE, or from
 * the default in scanTitle when that extra is absent.
 */
package deliveryman.indopaket.android.ui.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.databinding.ActivityQrCodeBinding
import id.co.selnevik.edtsscreen.scancode.ScanCodeFragment
import scancode.ScanCodeDelegate
import app.ui.BaseLocationActivity

class QrCodeActivity : BaseLocationActivity<ActivityQrCodeBinding>() {

    var scanTitle = "Barcode Penjemputan"

    override fun getBindingInflater(): (LayoutInflater) -> ActivityQrCodeBinding =
        ActivityQrCodeBinding::inflate

    override fun setupView() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // The container must hold a ScanCodeFragment; any other fragment, or none, fails this
        // cast.
        val fragmentTyped = fragment as ScanCodeFragment

        fragmentTyped.scanState = object : ScanCodeDelegate {
            override fun onCodeScanned(code: String) {
                val resultIntent = Intent()
                resultIntent.putExtra(EXTRA_DATA_QR_CODE, code)

                this@QrCodeActivity.apply {
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            }

            override fun onCancel() {
                finish()
            }
        }

        intent.getStringExtra(EXTRA_TITLE)?.let {
            scanTitle = it
        }

        val title = scanTitle
        // Existing arguments are reused so their other entries survive; the title is stored under
        // "title" and also applied directly to the fragment.
        val fragmentArgs = fragmentTyped.arguments ?: Bundle()
        fragmentArgs.putString("title", title)
        fragmentTyped.arguments = fragmentArgs
        fragmentTyped.updateTitle(title)
    }

    companion object QrCodeCompanion {
        const val EXTRA_DATA_QR_CODE = "extra_data"
        const val EXTRA_TITLE = "extra_title"
    }
}
