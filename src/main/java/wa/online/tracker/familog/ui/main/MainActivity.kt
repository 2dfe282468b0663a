/*
 * Sets up the activity: it inflates the data-bound layout, lets content draw behind the system
 * bars and picks status-bar icon contrast from dark mode. It then connects the bottom navigation
 * bar to the NavHostFragment's controller.
 */
package wa.online.tracker.familog.ui.main

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import base.Hilt_MainActivity
import app.databinding.ActivityMainBinding
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.databinding.ImageBindingAdapter
import wa.online.tracker.familog.R

class MainActivity : Hilt_MainActivity() {

    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and first assigned here, so reading it before onCreate throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, binding.root).apply {
            // Light status bars give dark icons, which are used only outside dark mode so the
            // icons stay visible.
            setAppearanceLightStatusBars(!ImageBindingAdapter.isDarkMode(application))
        }
        // This throws if the layout has no NavHostFragment with this id.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // Picking a menu item navigates to the destination with the matching id, and the selection
        // follows later navigation.
        binding.bottomNavigationView.setupWithNavController(navController)
    }
}
