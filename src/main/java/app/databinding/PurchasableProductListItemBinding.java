/*
 * Abstract plan-row binding. A subclass maps the layout and passes the radio button here.
 * ViewPurchasableProductListItemBinding implements setItem by storing the row state in mItem and
 * scheduling a pass that writes it to titleButton.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.purchase.PurchasableProductListItemViewState;

/** Binding of a plan row (view_purchasable_product_list_item): the plan's radio button and its item. */
public abstract class PurchasableProductListItemBinding extends ViewDataBinding {
    public final AppCompatRadioButton titleButton;
    /**
     * Null until setItem is called; a pass with a null item leaves the button untitled and
     * unchecked.
     */
    public PurchasableProductListItemViewState mItem;

    public PurchasableProductListItemBinding(Object bindingComponent, View root, int localFieldCount,
                                             AppCompatRadioButton titleButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleButton = titleButton;
    }

    public abstract void setItem(PurchasableProductListItemViewState item);
}
