package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.local.TaggedHolder;

/**
 * Base for the product list, bound to a TaggedHolder of its products. Only the container layout
 * is kept as a field.
 */
public abstract class PurchasableProductListBindingBase extends ViewDataBinding {
    public final LinearLayout container;
    public TaggedHolder mProducts;

    public PurchasableProductListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Implementations store the holder and schedule a rebind.
     */
    public abstract void setProducts(TaggedHolder products);
}
