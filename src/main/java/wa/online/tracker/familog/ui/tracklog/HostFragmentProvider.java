/*
 * Function0 that returns the fragment passed to it; TrackLogFragment uses it as the owner producer
 * whose ViewModelStore scopes its view model.
 */
package wa.online.tracker.familog.ui.tracklog;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HostFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public HostFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
