/*
 * Base for screens that show a toolbar over a content area. The outer popup layout is inflated
 * through getBindingInflater, and initView inflates the subclass layout with bindingInflater2 into
 * the content frame before calling onPopupReady.
 */
package deliveryman.indopaket.android.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import deliveryman.indopaket.android.databinding.FragmentPopupBinding

abstract class PopupFragment<V : ViewBinding> :
    BaseFragment<FragmentPopupBinding>() {

    var binding3: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    val bindingPopup: V
        get() = binding3 as V

    override fun initView() {
        val activity = activity

        if (activity != null) {
            // The host activity must be an AppCompatActivity; the toolbar's up arrow forwards to
            // the activity's back handling.
            val activityAppCompat = activity as AppCompatActivity

            activityAppCompat.setSupportActionBar(binding.appBarPopup.toolbar)
            activityAppCompat.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activityAppCompat.setTitle(getTitle())
            binding.appBarPopup.toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        val bindingInflated = bindingInflater2(layoutInflater)
        binding3 = bindingInflated
        binding.appBarPopup.contentFrame.addView(bindingPopup.root)

        onPopupReady()
    }

    abstract val bindingInflater2: (LayoutInflater) -> V

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPopupBinding =
        FragmentPopupBinding::inflate

    abstract fun onPopupReady()

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
