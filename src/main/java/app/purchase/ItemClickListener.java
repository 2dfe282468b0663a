/*
 * Forwards a click on a product list row to the list view's item-selected callback, passing the
 * view state bound to that row's binding.
 */
package app.purchase;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.PurchasableProductListItemBinding;

import kotlin.Unit;

import wa.online.tracker.familog.ui.torvilio.view.PurchasableProductListView;

public final class ItemClickListener implements View.OnClickListener {

    public final PurchasableProductListView view;
    public final PurchasableProductListItemBinding binding;

    @Override
    public final void onClick(View view) {
        // The listener is read on each click, so one set on the list view after this object is
        // built still gets clicks; with none set, the click is ignored.
        Function1<PurchasableProductListItemViewState, Unit> itemSelectedListener =
                this.view.getItemSelectedListener();
        if (itemSelectedListener != null) {
            PurchasableProductListItemViewState item = this.binding.mItem;
            // Throws if the row is clicked before an item is bound.
            Intrinsics.checkNotNull(item);
            itemSelectedListener.invoke(item);
        }
    }

    public ItemClickListener(PurchasableProductListView view, PurchasableProductListItemBinding binding) {
        this.view = view;
        this.binding = binding;
    }
}
