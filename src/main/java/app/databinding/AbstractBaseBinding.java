/*
 * Abstract binding base that holds no views and only forwards the component, root and field count
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBaseBinding extends ViewDataBinding {
    public AbstractBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
