/*
 * Shows the pickup barcode screen with the window at full brightness while the fragment is
 * started, and puts back the brightness read in initView when it stops. The content panel starts
 * hidden, and the negative button hides it again.
 */
package deliveryman.indopaket.android.ui.home.activity.barcode

import android.view.View
import binding.BarcodeBinding
import deliveryman.indopaket.android.ui.base.BaseFragment

class PickupBarcodeFragment: BaseFragment<BarcodeBinding>() {

    private var savedBrightness: Float? = null

    companion object {
        const val ZERO = 0
    }

    override fun getBindingInflater() = PickupBarcodeInflater

    override fun initView() {
        // Kept so that onStop can restore the window brightness; while it is null, onStop leaves
        // the brightness at full.
        savedBrightness = requireActivity().window.attributes.screenBrightness
        binding.llContent.visibility = View.GONE

        binding.tvNegativeButton.setOnClickListener { binding.llContent.visibility = View.GONE }
        binding.tvPositiveButton.setOnClickListener { }
    }

    override fun onStart() {
        super.onStart()
        // show the barcode at full brightness while the screen is visible
        requireActivity().window.let {
            val params = it.attributes
            params.screenBrightness = 1f

            // The attributes must be assigned back to the window for the new brightness to take
            // effect.
            it.attributes = params
        }
    }

    override fun onStop() {
        savedBrightness?.let {
            requireActivity().window.let { window ->
                val params = window.attributes
                params.screenBrightness = it
                window.attributes = params
            }
        }

        super.onStop()
    }
}
