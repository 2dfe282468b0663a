/*
 * Supplies a fragment's arguments Bundle to NavArgsLazy, read only when the arguments are first
 * accessed. A fragment with no arguments fails with an IllegalStateException whose message names
 * the fragment, for example "Fragment TrackLogFragment{…} has null arguments".
 */
package wa.online.tracker.familog.ui.tracklog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BundleArgsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        StringBuilder message = new StringBuilder("Fragment ");
        message.append(this.fragment);
        message.append(" has null arguments");
        throw new IllegalStateException(message.toString());
    }

    public BundleArgsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
