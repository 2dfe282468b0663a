/*
 * Entry point Hilt_SettingsFragment casts its component to for injecting SettingsFragment.
 */
package app.settings.ui;

import wa.online.tracker.familog.ui.settings.SettingsFragment;

public interface SettingsFragmentInjector {
    void inject(SettingsFragment settingsFragment);
}
