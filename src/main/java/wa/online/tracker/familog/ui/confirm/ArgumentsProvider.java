package wa.online.tracker.familog.ui.confirm;

import android.os.Bundle;

import androidx.activity.c_2;
import androidx.fragment.app.Fragment;

import app.function.a_2;

import fb.k_2;

/**
 * Supplies the fragment's argument bundle. It throws IllegalStateException naming the fragment
 * when that bundle is null, instead of returning null.
 */
public final class ArgumentsProvider extends k_2 implements a_2 {

    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment2) {
        super(0);
        fragment = fragment2;
    }

    @Override
    public Object invoke() {
        Bundle arguments = fragment.o;
        if (arguments == null) {
            throw new IllegalStateException(c_2.a("Fragment ").append(fragment).append(" has null arguments").toString());
        }
        return arguments;
    }
}
