/*
 * Base activity that places a subclass's own layout inside a shared popup frame. The frame has a
 * toolbar, an error message view, a progress view and a toast view. setupView installs the
 * toolbar, then inflates the subclass content through getPopupInflater and adds it to
 * contentFrame. Only after that does it call setupView2, so subclasses can use bindingPopup or
 * binding2 from setupView2 onwards. The show and hide helpers all draw on the shared frame's
 * views.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import binding.ActivityPopupBinding

import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.ui.auth.login.LoginActivity

abstract class PopupActivity<V : ViewBinding> : BaseLocationActivity<ActivityPopupBinding>() {

    lateinit var bindingPopup: V

    @Suppress("UNCHECKED_CAST")
    val binding2: V
        get() = bindingPopup as V

    override fun getBindingInflater(): (LayoutInflater) -> ActivityPopupBinding = PopupBindingInflater

    override fun setupView() {
        setSupportActionBar(binding.appBarPopup.toolbar)
        // The up arrow is shown for every popup except LoginActivity.
        supportActionBar?.setDisplayHomeAsUpEnabled(this !is LoginActivity)
        binding.appBarPopup.toolbar.setNavigationOnClickListener { onBackPressed() }
        // bindingPopup is lateinit, so it must be assigned before binding2 is read on the next
        // line.
        bindingPopup = getPopupInflater().invoke(layoutInflater)
        binding.appBarPopup.contentFrame.addView(binding2.root)
        setupView2()
    }

    abstract fun getPopupInflater(): (LayoutInflater) -> V

    abstract fun setupView2()

    fun showTitle(title: String?) {
        binding.errorMessageView.showError(title)
    }

    fun showLoading(resId: Int) {
        with(binding.progressView) {
            // The text is set on plainText, and then the progress view is made visible.
            binding.plainText.setText(resId)
            visibility = View.VISIBLE
        }
    }

    /**
     * Errors and plain messages both end up in errorMessageView.
     */
    open fun showError(message: String?) = showTitle(message)

    open fun showMessage(message: String) = showTitle(message)

    fun hideLoading() {
        binding.progressView.visibility = View.GONE
    }

    fun showError(iconRes: Int, message: String) = with(binding.toastView) {
        val icon = ContextCompat.getDrawable(this@PopupActivity, iconRes)
        setIcon(icon)
        // The drawable is tinted with colorFFF after it is set on the toast.
        getIcon()?.setTint(ContextCompat.getColor(this@PopupActivity, R.color.colorFFF))
        setMessage(message)
        show()
    }

    private object PopupBindingInflater : (LayoutInflater) -> ActivityPopupBinding {
        override fun invoke(p1: LayoutInflater) = ActivityPopupBinding.inflate(p1)
    }

    companion object {
        internal const val DEFAULT_INDEX = 0
    }
}
