/*
 * Shows the update screen; its button first saves CHECK_VERSION_DAILY as the version-check
 * interval through the view model's configuration use case, then passes the same click to a
 * DelegatingClickListener2 built with 12 and this activity.
 */
package deliveryman.indopaket.android.ui.version

import android.view.LayoutInflater
import app.ui.BaseLocationActivity
import app.storage.ConfigurationDataStore
import app.textinput.endicon.DelegatingClickListener2
import deliveryman.indopaket.android.databinding.ActivityUpdateVersionBinding

class UpdateVersionActivity : BaseLocationActivity<ActivityUpdateVersionBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityUpdateVersionBinding = ActivityUpdateVersionBinding::inflate

    override fun setupView() {
        binding.tvUpdate.setOnClickListener {
            getViewModel().configurationUseCase.updateCheckVersionTime(ConfigurationDataStore.CHECK_VERSION_DAILY)
            DelegatingClickListener2(12, this).onClick(it)
        }

    }

    companion object
}
