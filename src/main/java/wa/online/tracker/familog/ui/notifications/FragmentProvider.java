package wa.online.tracker.familog.ui.notifications;

import androidx.fragment.app.Fragment;

import app.function.a_2;

import fb.k_2;

/**
 * Returns the fragment it was built with, used as the ViewModelStoreOwner for the view model
 * lookup.
 */
public final class FragmentProvider extends k_2 implements a_2 {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment2) {
        super(0);
        fragment = fragment2;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
