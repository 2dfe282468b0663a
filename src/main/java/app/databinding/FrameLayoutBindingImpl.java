/*
 * Binds a layout made of a single FrameLayout, which is both slot 0 and the container. The
 * constructor requests one rebind, and executeBindings just clears the dirty flag because there is
 * nothing to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import wa.online.tracker.familog.R;

public class FrameLayoutBindingImpl extends FrameLayoutBinding {

    public long dirtyFlags = -1;

    public FrameLayoutBindingImpl(final DataBindingComponent component, final View root) {
        this(component, root, mapBindings(component, root, 1, null, null));
    }

    private FrameLayoutBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root, 0, (FrameLayout) bindings[0]);
        // The container is the root view, so this clears the root's plain tag before the binding
        // itself is stored on the root under the dataBinding key.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
