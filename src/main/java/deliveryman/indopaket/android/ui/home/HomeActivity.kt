/*
 * Main screen that hosts a NavHostFragment whose NavController drives a bottom navigation bar.
 * setupView links the bottom bar and the action bar to that controller. It also builds the
 * AppBarConfiguration that onSupportNavigateUp reuses, so setupView must run before any up
 * navigation, because both properties are lateinit.
 */
package deliveryman.indopaket.android.ui.home

import android.content.Intent
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.databinding.ActivityHomeBinding
import app.ui.BaseLocationActivity as BaseActivity

class HomeActivity : BaseActivity<ActivityHomeBinding>() {

    lateinit var navController: NavController
    lateinit var appBarConfiguration: AppBarConfiguration

    override fun getBindingInflater(): (LayoutInflater) -> ActivityHomeBinding =
        ActivityHomeBinding::inflate

    override fun onSupportNavigateUp(): Boolean =
        NavigationUI.navigateUp(navController, appBarConfiguration)

    override fun setupView() {
        supportActionBar?.hide()
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        navController = navHostFragment.navController
        binding.bottomNav.setupWithNavController(navController)
        // These three destinations count as top level, so up navigation treats them as roots
        // instead of stepping back from them.
        appBarConfiguration = AppBarConfiguration(
            setOf(R.id.homeScreen, R.id.homeActivityScreen, R.id.homeProfileScreen)
        )

        // The action bar is hidden above, but this still ties it to destination changes.
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    companion object {
        fun start(activity: BaseActivity<*>) {
            val intent = Intent(activity, HomeActivity::class.java)
            // Launches for a result with a fixed request code, so the caller gets the outcome in
            // its own result callback.
            ActivityCompat.startActivityForResult(activity, intent, 13522, null)
        }
    }
}
