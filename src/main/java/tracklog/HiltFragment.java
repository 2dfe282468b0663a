package tracklog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.s0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import n7.j0_2;

import wa.online.tracker.familog.ui.tracklog.TrackLogFragment;

/**
 * The cast in injectOnce means only TrackLogFragment may extend this class; any other subclass
 * throws ClassCastException on attach.
 */
public abstract class HiltFragment extends Fragment implements ga.b_2 {
    public ContextWrapper contextWrapper;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public void injectOnce() {
        // The flag is set before inject runs, so the two attach paths inject at most once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            ((TrackLogFragmentInjector) f()).inject((TrackLogFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void O(Activity activity) {
        boolean sameContext = true;
        this.L = true;
        ContextWrapper wrapper = this.contextWrapper;
        // sameContext turns false only when a wrapper already exists and f_2.b(wrapper) is not
        // this activity. The wrapper is never replaced, so it would keep the first context.
        if (wrapper != null && f_2.b(wrapper) != activity) {
            sameContext = false;
        }
        j0_2.f(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public void P(Context context) {
        super.P(context);
        initContextWrapper();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater W(Bundle bundle) {
        LayoutInflater inflater = super.W(bundle);
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override // ga.b_2
    public final Object f() {
        // This is double-checked creation: the volatile field is read again under componentLock,
        // so concurrent callers share a single f_2.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override // androidx.fragment.app.Fragment
    public Context o() {
        // Returns null only while no context and no wrapper exist. Once the wrapper is made, it is
        // returned even if super.o() later gives null.
        if (super.o() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public s0_2.b_2 p() {
        return ea.a_2.a(this, super.p());
    }

    public final void initContextWrapper() {
        // The wrapper is created once and kept; later contexts never replace it.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.o(), this);
        }
    }

    public HiltFragment() {
    }

    public HiltFragment(int layoutId) {
        super(layoutId);
    }
}
