package wa.online.tracker.familog.ui.main

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import base.BaseActivity
import app.databinding.MainActivityBinding
import extensions.isDarkMode
import k0.d0_2
import k0.g0_2
import wa.online.tracker.familog.R

class MainActivity : BaseActivity() {

    lateinit var binding: MainActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated first. Otherwise the nav host fragment lookup below finds
        // nothing and the cast throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        d0_2.a(window, false)
        // The flag passed is true only when the app is not in dark mode.
        g0_2(window, binding.root).apply {
            a.a(!application.isDarkMode())
        }
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        binding.bottomNavigationView.setupWithNavController(navController)
    }
}
