package countrycode;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.function.l_2;

import fb.j_2;

import java.util.ArrayList;

import app.databinding.CountryCodeItemBinding;

import ua.i_2;

import wa.online.tracker.familog.R;

/**
 * Shows the items list in order. Rows appear only after items is filled and the adapter is
 * notified.
 */
public final class CountryCodeAdapter extends RecyclerView.d_2 {
    public final ArrayList<CountryCodeItemViewState> items = new ArrayList<>();
    public l_2<? super CountryCodeItemViewState, i_2> onItemClickListener;

    public static final class CountryCodeViewHolder extends RecyclerView.z_2 {
        public final CountryCodeItemBinding binding;
        public l_2<? super CountryCodeItemViewState, i_2> onItemClick;
        public static final int viewType = 0;

        public CountryCodeViewHolder(CountryCodeItemBinding binding, l_2<? super CountryCodeItemViewState, i_2> onItemClick) {
            super(binding.c);
            this.binding = binding;
            this.onItemClick = onItemClick;
            // Each holder registers itself as the target of a kind 1 dispatcher.
            binding.c.setOnClickListener(new ClickDispatcher(this));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.d_2
    public int a() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.d_2
    public void c(RecyclerView.z_2 holder, int position) {
        CountryCodeViewHolder countryCodeViewHolder = (CountryCodeViewHolder) holder;
        j_2.e(countryCodeViewHolder, "holder");
        // position must lie within items, or ArrayList throws IndexOutOfBoundsException.
        CountryCodeItemViewState countryCodeItemViewState = this.items.get(position);
        j_2.d(countryCodeItemViewState, "countryCodeItemViewStateList[position]");
        j_2.e(countryCodeItemViewState, "countryCodeItemViewState");
        countryCodeViewHolder.binding.setCountry(countryCodeItemViewState);
        countryCodeViewHolder.binding.e();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.d_2
    public RecyclerView.z_2 d(ViewGroup parent, int viewType) {
        j_2.e(parent, "parent");
        // The listener is read when a holder is created. Assigning onItemClickListener later does
        // not reach holders that already exist.
        l_2<? super CountryCodeItemViewState, i_2> resultCallback = this.onItemClickListener;
        j_2.e(parent, "parent");
        // The view is inflated with attach set to false, because RecyclerView adds the row view
        // itself.
        ViewDataBinding binding = androidx.databinding.d_2.c(LayoutInflater.from(parent.getContext()), R.layout.item_country_code, parent, false);
        j_2.d(binding, "inflate(\n               \u2026  false\n                )");
        return new CountryCodeViewHolder((CountryCodeItemBinding) binding, resultCallback);
    }
}
