/*
 * Fragment-scoped component contract. It inherits one injection method per screen from the listed
 * injector interfaces, plus the view-model factory entry point. It also declares member injection
 * for the phone-confirm dialog, the notifications fragment and DialogFragment.
 */
package app.injection;

import addtrack.AddTrackFragmentEntryPoint;

import androidx.fragment.app.DialogFragment;

import app.settings.ui.SettingsFragmentInjector;
import app.tracklist.TrackListFragmentInjector;
import app.ui.confirm.SimpleConfirmDialogInjector;
import app.login.LoginFragmentInjector;
import app.viewmodel.ViewModelFactories;

import countrycode.CountryCodeDialogFragmentInjector;

import dagger.hilt.internal.GeneratedComponent;

import tracklog.TrackLogFragmentInjector;

import wa.online.tracker.familog.ui.notifications.NotificationsFragment;
import wa.online.tracker.familog.ui.phoneconfirm.PhoneConfirmDialogFragment;

public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
        GeneratedComponent, ViewModelFactories.EntryPoint, LoginFragmentInjector, TrackLogFragmentInjector,
        CountryCodeDialogFragmentInjector, TrackListFragmentInjector, SettingsFragmentInjector,
        AddTrackFragmentEntryPoint, SimpleConfirmDialogInjector, app.torvilio.FragmentInjector {
    public abstract void injectPhoneConfirmDialogFragment(PhoneConfirmDialogFragment fragment);

    /**
     * Takes the base DialogFragment type, so it injects only members declared on DialogFragment
     * itself, not those of a subclass.
     */
    public abstract void injectDialogFragment(DialogFragment fragment);

    public abstract void injectNotificationsFragment(NotificationsFragment fragment);
}
