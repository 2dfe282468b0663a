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

    public static final int DEFAULT_STYLE = 0;
    public SettingsBinding binding;

    public SettingsFragmentViewModel getViewModel() {
        return new ViewModelProvider(this).get(SettingsFragmentViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        binding.titleText.setOnClickListener(new SettingsClickListener(this, 0));
        binding.rowThird.setOnClickListener(new SettingsClickListener(this, 1));
        binding.rowSecond.setOnClickListener(new SettingsClickListener(this, 2));
        binding.rowEighth.setOnClickListener(new SettingsClickListener(this, 3));
        binding.rowSixth.setOnClickListener(new SettingsClickListener(this, 4));
        binding.rowFourth.setOnClickListener(new SettingsClickListener(this, 5));
        binding.rowFifth.setOnClickListener(new SettingsClickListener(this, 6));
        binding.rowFirst.setOnClickListener(new SettingsClickListener(this, 7));
        binding.switchSecond.setOnCheckedChangeListener(new SettingsCheckedListener(this, 0));
        binding.switchFirst.setOnCheckedChangeListener(new SettingsCheckedListener(this, 1));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getViewModel().mutableState.observe(getViewLifecycleOwner(), new CallbackAdapter(this));
    }
}
