/*
 * Declares the fields of the purchase dialog binding: the purchase button, the product list, the
 * billing and terms texts, the pager, the included warning card binding and the current state.
 * Three more views are looked up by id on the root during construction instead of coming from the
 * bindings array. Each of those is null when the inflated layout has no view with that id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.torvilio.TorviLioDialogViewState;
import wa.online.tracker.familog.R;
import wa.online.tracker.familog.ui.torvilio.view.PurchasableProductListView;

/**
 * Binding for the become-pro dialog. It holds the purchase views, the included warning card
 * binding and the current TorviLioDialogViewState.
 */
public abstract class TorviLioBinding extends ViewDataBinding {
    public final LinearLayout buttonPurchase;
    public final WarningCardBinding warningCard;
    public final PurchasableProductListView productList;
    public final AppCompatTextView textViewBillingPolicy;
    public final AppCompatTextView textViewTermsOfUse;
    public final ViewPager viewPager;
    /** Plain views of the layout that the dialog shows and hides itself (no binding expression). */
    public final View anchor;
    public final View loader;
    public final View noInternetButton;
    /**
     * setState in the subclass sets this field, and executeBindings reads it to drive the
     * visibilities and the product list.
     */
    public TorviLioDialogViewState mState;

    public TorviLioBinding(final Object _bindingComponent, final View _root,
                            final int _localFieldCount, final LinearLayout buttonPurchase,
                            final WarningCardBinding warningCard,
                            final PurchasableProductListView productList,
                            final AppCompatTextView textViewBillingPolicy,
                            final AppCompatTextView textViewTermsOfUse,
                            final AppCompatTextView textViewTitle, final ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPurchase = buttonPurchase;
        this.warningCard = warningCard;
        this.productList = productList;
        this.textViewBillingPolicy = textViewBillingPolicy;
        this.textViewTermsOfUse = textViewTermsOfUse;
        this.viewPager = viewPager;
        this.anchor = _root.findViewById(R.id.anchor);
        this.loader = _root.findViewById(R.id.loader);
        this.noInternetButton = _root.findViewById(R.id.noInternetButton);
    }

    /**
     * The subclass stores the state, sets its dirty bit and requests a rebind.
     */
    public abstract void setState(TorviLioDialogViewState state);
}
