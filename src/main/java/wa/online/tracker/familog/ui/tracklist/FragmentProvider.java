/*
 * Kotlin Function0 returning the fragment it was built with; TrackListFragment wraps it in
 * ViewModelStoreProvider so that fragment's own store holds its view model.
 */
package wa.online.tracker.familog.ui.tracklist;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
