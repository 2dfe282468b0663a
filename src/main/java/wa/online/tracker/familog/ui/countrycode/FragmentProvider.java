/*
 * A Function0 that returns the fragment it was built with, used as the owner producer for
 * ViewModelStoreProvider when the fragment's view model is created.
 */
package wa.online.tracker.familog.ui.countrycode;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment owner){
        super(0);
        fragment = owner;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
