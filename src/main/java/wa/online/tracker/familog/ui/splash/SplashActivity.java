package wa.online.tracker.familog.ui.splash;

import android.os.Bundle;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding.FrameLayoutBinding;

import splash.Hilt_SplashActivity;
import splash.SplashFragment;

import app.databinding.ImageBindingAdapter;

import wa.online.tracker.familog.R;

/**
 * Hosts the splash fragment in an edge-to-edge window, with the status bar look set by the dark
 * mode.
 */
public final class SplashActivity extends Hilt_SplashActivity {
    public FrameLayoutBinding binding;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // Content draws behind the system bars from here on, so the layouts must apply insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        final WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(getWindow(),
                binding.getRoot());
        // The light status-bar appearance is requested only outside dark mode.
        controller.setAppearanceLightStatusBars(!ImageBindingAdapter.isDarkMode(getApplication()));
        // A restored activity already holds the fragment, and adding it again would stack a second
        // copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.containerSplash, new SplashFragment()).commit();
        }
    }
}
