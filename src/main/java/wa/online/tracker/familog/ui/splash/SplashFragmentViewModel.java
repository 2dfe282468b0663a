/*
 * Publishes the splash screen state as LiveData, replaced during construction by one that records
 * whether the login repository's auth has a current user.
 */
package wa.online.tracker.familog.ui.splash;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.account.LoginRepository;

import splash.SplashViewState;

public final class SplashFragmentViewModel extends ViewModel {
    // starts with the default state (mask 1), then publishes whether a user is stored
    public final LiveData<SplashViewState> uiState = new MutableLiveData<>(new SplashViewState(false, 1));

    /**
     * LiveData.setValue must run on the main thread, so this view model has to be constructed
     * there.
     */
    public SplashFragmentViewModel(final LoginRepository loginRepository) {
        ((MutableLiveData<SplashViewState>) uiState).setValue(
                new SplashViewState(loginRepository.getAuthDataSource().auth.getCurrentUser() != null));
    }
}
