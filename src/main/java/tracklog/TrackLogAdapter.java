/*
 * Shows the log entries of the selected day by binding each TrackLogItemViewState in
 * itemViewStateList into an item_track_log layout. The list has no setter; TrackLogObserver
 * replaces its contents and calls notifyDataSetChanged whenever a new fragment state arrives.
 * Every item uses the same view type.
 */
package tracklog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SectionBindingBase;

import java.util.ArrayList;

import wa.online.tracker.familog.R;

public final class TrackLogAdapter extends RecyclerView.Adapter {
    public final ArrayList<TrackLogItemViewState> itemViewStateList = new ArrayList<>();

    public static final class TrackLogViewHolder extends RecyclerView.ViewHolder {
        public final SectionBindingBase binding;

        public TrackLogViewHolder(SectionBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.itemViewStateList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TrackLogViewHolder holder = (TrackLogViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // position comes from RecyclerView and stays below getItemCount(), the current list size.
        TrackLogItemViewState item = this.itemViewStateList.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "itemViewStateList[position]");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "itemViewState");
        // The binding is flushed at once so that a reused holder does not briefly show the
        // previous entry's data.
        holder.binding.setSectionData(item);
        holder.binding.executePendingBindings();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, since RecyclerView attaches the row view to the parent
        // itself. The cast requires item_track_log to produce a SectionBindingBase.
        SectionBindingBase binding = (SectionBindingBase) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_track_log, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new TrackLogViewHolder(binding);
    }
}
