/*
 * Fragment screen that scans a code with the camera and returns its text as the activity's result.
 * initView wires the scanner to the preview view and starts the preview after a short delay, while
 * each onStart asks for camera and media permissions. A refused camera permission cancels and
 * finishes the activity; a granted one starts the preview. A decoded code sets RESULT_OK with its
 * text and finishes; the back button finishes with RESULT_CANCELED, and onStop releases the
 * camera.
 */
package id.co.selnevik.edtsscreen.scancode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import id.co.selnevik.edtsscreen.databinding.EdtsScreenFragmentScanCodeBinding
import id.co.selnevik.uibase.BaseFragment
import scancode.ScanCodeDelegate as ScanState

open class ScanCodeFragment : BaseFragment<EdtsScreenFragmentScanCodeBinding>() {
    object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> EdtsScreenFragmentScanCodeBinding {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ): EdtsScreenFragmentScanCodeBinding {
            return EdtsScreenFragmentScanCodeBinding.inflate(inflater, container, attachToParent)
        }
    }

    override fun getBindingInflater() = BindingInflater

    override fun bindData() {}

    lateinit var codeScanner: CodeScanner
    var scanState: ScanState? = null

    override fun initView() {
        // Each decoded text goes straight to setResult, which ends the screen.
        codeScanner = CodeScanner(requireContext(), binding.scannerView).apply {
            decodeCallback = DecodeCallback { result ->
                setResult(result.text)
            }
        }

        binding.ivBack.setOnClickListener {
            activity?.setResult(Activity.RESULT_CANCELED, Intent())
            activity?.finish()
        }

        binding.scannerView.isAutoFocusButtonVisible = false

        // The title comes from the optional "title" argument; with none the toolbar stays hidden.
        updateTitle(arguments?.getString("title"))

        // The preview starts 100 ms later; the permission callback may start it as well.
        binding.scannerView.postDelayed({
            codeScanner.startPreview()
        }, 100)
    }

    fun updateTitle(title: String?) {
        // Returns early when the fragment is detached or its binding is gone, so calls outside the
        // view's lifetime do nothing.
        if (!isAdded) return
        if (_binding == null) return

        // The toolbar shows only for a non-empty title; null and "" both hide it.
        binding.llToolbar.isVisible = title != null && title.isNotEmpty()
        binding.tvTitle.text = title
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // Only the camera answer decides the outcome; the storage or media answers are ignored.
        if (it[Manifest.permission.CAMERA] != true) {
            activity?.setResult(Activity.RESULT_CANCELED, Intent())
            activity?.finish()
        } else {
            codeScanner.startPreview()
        }
    }

    override fun onStart() {
        super.onStart()
        // Android 13 and later ask for READ_MEDIA_IMAGES; older versions ask for the external
        // storage permissions instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            resultLauncher.launch(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            )
        } else {
            resultLauncher.launch(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        }
    }

    override fun onStop() {
        // Frees the camera on each stop; the next onStart asks again and restarts the preview when
        // the camera is granted.
        codeScanner.releaseResources()
        super.onStop()
    }

    /**
     * Puts the text under QR_CODE_RESULT_SCAN and finishes; nothing happens if the fragment has no
     * activity.
     */
    private fun setResult(result: String) {
        val data = Intent().apply {
            putExtra(QR_CODE_RESULT_SCAN, result)
        }
        activity?.setResult(Activity.RESULT_OK, data)
        activity?.finish()
    }

    companion object {
        const val defaultFlags = 0

        /** The result extra holding the scanned text: the one the scanner's host returns. */
        const val QR_CODE_RESULT_SCAN = "extra_data"
    }
}
