/*
 * Feeds the date strip of the track log by showing the TrackDateItemViewState entries kept in
 * dateItems, each bound into an item_track_date layout. The list is filled from outside:
 * TrackLogObserver clears and refills it, then calls notifyDataSetChanged. Each view holder keeps
 * the click callback that was current when the holder was created.
 */
package tracklog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import countrycode.ClickDispatcher;

import app.databinding.TextPairBindingBase;

import java.util.ArrayList;

import wa.online.tracker.familog.R;

public final class TrackDateListAdapter extends RecyclerView.Adapter {
    public final ArrayList<TrackDateItemViewState> dateItems = new ArrayList<>();

    /**
     * This is read only in onCreateViewHolder, so a change reaches only holders created
     * afterwards. Earlier holders keep the value they captured, which may be null.
     */
    public kotlin.jvm.functions.Function1<? super TrackDateItemViewState, kotlin.Unit> onItemClick;

    public static final class TrackDateViewHolder extends RecyclerView.ViewHolder {
        public final TextPairBindingBase binding;
        public final kotlin.jvm.functions.Function1<TrackDateItemViewState, kotlin.Unit> onItemClick;

        public TrackDateViewHolder(TextPairBindingBase binding, kotlin.jvm.functions.Function1<? super TrackDateItemViewState, kotlin.Unit> onItemClick) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClick = (kotlin.jvm.functions.Function1<TrackDateItemViewState, kotlin.Unit>) onItemClick;
            // The whole item root is the click target, and the dispatcher is built from this
            // holder.
            binding.getRoot().setOnClickListener(new ClickDispatcher(this));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.dateItems.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TrackDateViewHolder holder = (TrackDateViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // position must be below getItemCount(), which reports the current size of dateItems.
        TrackDateItemViewState item = this.dateItems.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "dateItemViewStateList[position]");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "trackDateItemViewState");
        holder.binding.setItem(item);
        // Running the pending bindings right away makes a recycled view show the new item in this
        // layout pass instead of after the next frame.
        holder.binding.executePendingBindings();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.functions.Function1<? super TrackDateItemViewState, kotlin.Unit> callback = this.onItemClick;
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_track_date, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026  false\n                )");
        return new TrackDateViewHolder((TextPairBindingBase) binding, callback);
    }
}
