package tracklog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import countrycode.ClickDispatcher;

import app.databinding.TextPairBindingBase;

import java.util.ArrayList;

import wa.online.tracker.familog.R;

/**
 * The date strip. TrackLogObserver replaces its items as a whole, and only on an INITIALIZE event.
 */
public final class TrackDateListAdapter extends RecyclerView.d_2 {
    public final ArrayList<TrackDateItemViewState> dateItems = new ArrayList<>();

    /**
     * This callback is read when a holder is created, so holders made before a reassignment keep
     * the old callback. Set it before the list first lays out.
     */
    public eb.l_2<? super TrackDateItemViewState, ua.i_2> onItemClick;

    public static final class TrackDateViewHolder extends RecyclerView.z_2 {
        public static final int VIEW_TYPE = 0;
        public final TextPairBindingBase binding;
        public final eb.l_2<TrackDateItemViewState, ua.i_2> onItemClick;

        public TrackDateViewHolder(TextPairBindingBase binding, eb.l_2<? super TrackDateItemViewState, ua.i_2> onItemClick) {
            super(binding.c);
            this.binding = binding;
            // The cast only narrows the wildcard type; generics are erased, so nothing is checked
            // at runtime.
            this.onItemClick = (eb.l_2<TrackDateItemViewState, ua.i_2>) onItemClick;
            // Clicks anywhere on the item root go to ClickDispatcher, which is given this holder.
            binding.c.setOnClickListener(new ClickDispatcher(this));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.d_2
    public int a() {
        return this.dateItems.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.d_2
    public void c(RecyclerView.z_2 viewHolder, int position) {
        TrackDateViewHolder holder = (TrackDateViewHolder) viewHolder;
        fb.j_2.e(holder, "holder");
        // position must be below a(), which reports the current size of dateItems.
        TrackDateItemViewState item = this.dateItems.get(position);
        fb.j_2.d(item, "dateItemViewStateList[position]");
        TrackDateItemViewState trackDateItemViewState = item;
        fb.j_2.e(trackDateItemViewState, "trackDateItemViewState");
        holder.binding.setItem(trackDateItemViewState);
        holder.binding.e();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.d_2
    public RecyclerView.z_2 d(ViewGroup parent, int viewType) {
        fb.j_2.e(parent, "parent");
        eb.l_2<? super TrackDateItemViewState, ua.i_2> callback = this.onItemClick;
        fb.j_2.e(parent, "parent");
        ViewDataBinding binding = androidx.databinding.d_2.c(LayoutInflater.from(parent.getContext()),
                R.layout.item_track_date, parent, false);
        fb.j_2.d(binding, "inflate(\n               \u2026  false\n                )");
        return new TrackDateViewHolder((TextPairBindingBase) binding, callback);
    }
}
