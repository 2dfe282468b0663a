/*
 * Shows a list of country entries in a RecyclerView. Each row is inflated from a data-binding
 * layout and bound to one CountryCodeItemViewState from items. The click callback in
 * onItemClickListener is handed to each holder when the holder is created. Clicks on a row's root
 * view go through ClickDispatcher, which passes that row's bound country to the callback.
 */
package countrycode;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.databinding.CountryCodeItemBinding;

import kotlin.Unit;

import wa.online.tracker.familog.R;

public final class CountryCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The backing list, read directly by getItemCount and onBindViewHolder. Changes only appear
     * after a matching adapter notify call.
     */
    public final ArrayList<CountryCodeItemViewState> items = new ArrayList<>();
    /**
     * Copied into each holder in onCreateViewHolder. Setting it after rows exist leaves those rows
     * with the old callback, which may be null.
     */
    public Function1<? super CountryCodeItemViewState, Unit> onItemClickListener;

    public static final class CountryCodeViewHolder extends RecyclerView.ViewHolder {
        public final CountryCodeItemBinding binding;
        public Function1<? super CountryCodeItemViewState, Unit> onItemClick;

        public CountryCodeViewHolder(CountryCodeItemBinding binding, Function1<? super CountryCodeItemViewState, Unit> onItemClick) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClick = onItemClick;
            // Registered once per holder. The dispatcher reads binding.mCountry at click time, so
            // a recycled holder reports whichever country it was bound to last.
            binding.getRoot().setOnClickListener(new ClickDispatcher(this));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CountryCodeViewHolder countryCodeViewHolder = (CountryCodeViewHolder) holder;
        Intrinsics.checkNotNullParameter(countryCodeViewHolder, "holder");
        CountryCodeItemViewState countryCodeItemViewState = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(countryCodeItemViewState, "countryCodeItemViewStateList[position]");
        Intrinsics.checkNotNullParameter(countryCodeItemViewState, "countryCodeItemViewState");
        countryCodeViewHolder.binding.setCountry(countryCodeItemViewState);
        // Applies the new country now rather than on the next frame, so a recycled row does not
        // briefly show the previous entry.
        countryCodeViewHolder.binding.executePendingBindings();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Function1<? super CountryCodeItemViewState, Unit> resultCallback = this.onItemClickListener;
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_country_code, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026  false\n                )");
        return new CountryCodeViewHolder((CountryCodeItemBinding) binding, resultCallback);
    }
}
