package wa.online.tracker.familog.ui.torvilio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import app.databinding.SubscriptionProgressBinding;
import app.databinding.ViewPurchasableProductListItemBinding;
import app.local.TaggedHolder;
import app.purchase.ItemClickListener;
import app.purchase.PurchasableProductListItemViewState;
import app.resource.Resource;
import app.torvilio.PurchasableProductItem;
import app.torvilio.PurchasableProductListData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import wa.online.tracker.familog.R;

/** The paywall's plan list: a spinner while the offerings load, then one selectable row per plan. */
public final class PurchasableProductListView extends FrameLayout {
    private final SubscriptionProgressBinding binding;
    private Function1<PurchasableProductListItemViewState, Unit> itemSelectedListener;

    public PurchasableProductListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_purchasable_product_list, this, true);
    }

    public Function1<PurchasableProductListItemViewState, Unit> getItemSelectedListener() {
        return itemSelectedListener;
    }

    public void setItemSelectedListener(Function1<PurchasableProductListItemViewState, Unit> itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public void setPurchasableProducts(Resource<PurchasableProductListData> products) {
        TaggedHolder setting = new TaggedHolder(products);
        binding.setProducts(setting);
        binding.executePendingBindings();
        binding.container.removeAllViews();
        List<PurchasableProductItem> items = setting.getEntries();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (PurchasableProductItem item : items) {
            ViewPurchasableProductListItemBinding itemBinding = DataBindingUtil.inflate(
                    inflater, R.layout.view_purchasable_product_list_item, binding.container, true);
            itemBinding.setItem(new PurchasableProductListItemViewState(item, items));
            itemBinding.getRoot().setOnClickListener(new ItemClickListener(this, itemBinding));
            itemBinding.executePendingBindings();
        }
    }
}
