package wa.online.tracker.familog.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.database.CallbackAdapter;
import app.databinding.SettingsBinding;
import app.settings.ui.Hilt_SettingsFragment;
import app.settings.ui.SettingsCheckedListener;
import app.settings.ui.SettingsClickListener;

import wa.online.tracker.familog.R;

/**
 * The settings screen: user id, notification switches, general links and sign-out.
 */
public final class SettingsFragment extends Hilt_SettingsFragment {

    public SettingsBinding binding;

    public SettingsFragmentViewModel getViewModel() {
        return new ViewModelProvider(this).get(SettingsFragmentViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        binding.textViewCopyID.setOnClickListener(new SettingsClickListener(this, 0));
        binding.layoutOnlineNotificationSettings.setOnClickListener(new SettingsClickListener(this, 1));
        binding.layoutOfflineNotificationSettings.setOnClickListener(new SettingsClickListener(this, 2));
        binding.layoutShareApp.setOnClickListener(new SettingsClickListener(this, 3));
        binding.layoutReportProblem.setOnClickListener(new SettingsClickListener(this, 4));
        binding.layoutPrivacyPolicy.setOnClickListener(new SettingsClickListener(this, 5));
        binding.layoutRateUs.setOnClickListener(new SettingsClickListener(this, 6));
        binding.layoutLogout.setOnClickListener(new SettingsClickListener(this, 7));
        binding.switchOnlineNotifications.setOnCheckedChangeListener(new SettingsCheckedListener(this, 0));
        binding.switchOfflineNotifications.setOnCheckedChangeListener(new SettingsCheckedListener(this, 1));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getViewModel().mutableState.observe(getViewLifecycleOwner(), new CallbackAdapter(this));
    }
}
