package countrycode;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.s0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import n7.j0_2;

import wa.online.tracker.familog.ui.countrycode.CountryCodeDialogFragment;

public abstract class HiltBottomSheetFragment extends com.google.android.material.bottomsheet.b_2 implements ga.b_2 {
    public ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is built once, over the base context, and reused on later calls.
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.o(), this);
        }
    }

    @Override
    public final Object f() {
        // This is double-checked locking. componentManager is volatile, so the second check under
        // the lock sees a value set by another thread, and only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public Context o() {
        // Before attach, when no wrapper exists yet, this returns null. After that it always
        // returns the wrapper.
        if (super.o() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public s0_2.b_2 p() {
        return ea.a_2.a(this, super.p());
    }

    // Runs the generated injection only once.
    public void inject() {
        // Both attach callbacks call this, so the flag keeps the listener call to a single run.
        if (!this.injected) {
            this.injected = true;
            ((CountryCodeSelectListener) f()).onCountryCodeSelected((CountryCodeDialogFragment) this);
        }
    }

    @Override
    public void O(Activity activity) {
        this.L = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper kept from an earlier attach must belong to the same activity. A different one
        // stops the attach.
        j0_2.f(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void P(Context context) {
        super.P(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater W(Bundle bundle) {
        LayoutInflater inflater = super.W(bundle);
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
}
