/*
 * A Function0 returning the fragment it was built with. NotificationsFragment passes it to
 * ViewModelStoreProvider so its view model lives in the fragment's own store.
 */
package wa.online.tracker.familog.ui.notifications;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentProvider(Fragment ownerFragment) {
        super(0);
        fragment = ownerFragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
