/*
 * Abstract binding for a layout whose root view is a FrameLayout, exposed as the public container
 * field. It declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    public final FrameLayout container;

    public FrameLayoutBinding(final Object _bindingComponent, final View _root,
                              final int _localFieldCount, final FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
