/*
 * Switch listener for the settings screen that passes each new checked state straight to the
 * fragment's view model; one class serves both switches.
 */
package app.settings.ui;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import wa.online.tracker.familog.ui.settings.SettingsFragment;

/**
 * Forwards switch changes to the view model: kind 0 sets the online flag, others the offline flag.
 */
public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;
    /**
     * Fixed at construction; any value other than 0 goes to the offline setting.
     */
    public final int kind;

    public SettingsCheckedListener(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                SettingsFragment fragment = this.fragment;
                // Fails fast on a null fragment reference before the view model is touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().setOnlineNotificationsEnabled(isChecked);
                return;
            default:
                SettingsFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.getViewModel().setOfflineNotificationsEnabled(isChecked);
                return;
        }
    }
}
