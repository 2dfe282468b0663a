/*
 * Supplies a fragment's arguments Bundle on demand, as the producer a NavArgsLazy calls when
 * navigation arguments are first read. A fragment without arguments makes the call fail with an
 * IllegalStateException naming the fragment.
 */
package wa.online.tracker.familog.ui.confirm;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ArgumentsProvider(Fragment owner) {
        super(0);
        fragment = owner;
    }

    @Override
    public Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException(new StringBuilder("Fragment ").append(fragment).append(" has null arguments").toString());
        }
        return arguments;
    }
}
