/*
 * Runs the splash step by setting up Firebase Remote Config, passing the Firebase installation ID
 * result to LocationSettingsHandler, and observing the app configuration. A true or missing status
 * opens the login screen and closes the splash. A false status shows a non-cancelable update
 * dialog whose OK button closes it.
 */
package deliveryman.indopaket.android.ui.splash

import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.asLiveData
import app.ui.BaseLocationActivity
import app.ui.LocationSettingsHandler
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.databinding.ActivitySplashBinding
import deliveryman.indopaket.android.ui.auth.login.LoginActivity as SessionGatewayActivity

class SplashActivity : BaseLocationActivity<ActivitySplashBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySplashBinding =
        ActivitySplashBinding::inflate

    override fun setupView() {
        setupRemoteConfig()
        FirebaseInstallations.getInstance().id.addOnCompleteListener { LocationSettingsHandler(this).onComplete(it) }
    }

    private fun setupRemoteConfig() {
        FirebaseRemoteConfig.getInstance().apply {
            setDefaultsAsync(R.xml.remote_config)
            // Allows a Remote Config fetch at most every 60 seconds; defaults come from
            // R.xml.remote_config until fetched values are activated.
            setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(60L)
                    .build()
            )
            // The listener is empty, so navigation never waits for this fetch to finish.
            fetchAndActivate().addOnCompleteListener { }
            getViewModel().configurationUseCase.fetchConfiguration().asLiveData().observe(this@SplashActivity, {
                // Reads "status" as a boolean and falls back to true when the result or the field
                // is null, so the app goes on unless the server sends false.
                val status = it?.get("status")?.asBoolean ?: true
                if (status) {
                    startActivity(Intent(this@SplashActivity, SessionGatewayActivity::class.java))
                    finish()
                } else {
                    CanvasAlertDialog()
                        .setTitle(R.string.update_available)
                        .setMessage(R.string.update_available_hint)
                        .setPositiveAction(R.string.text_button_ok) {
                            finish()
                        }
                        .setCancelable(false)
                        .build(supportFragmentManager)
                }
            })
        }
    }

    companion object {
        const val defaultFlag = 0
    }

}
