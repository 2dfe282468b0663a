package tracklog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SectionBindingBase;

import java.util.ArrayList;

import wa.online.tracker.familog.R;

/**
 * One row per TrackOnlineData entry. TrackLogObserver replaces the whole list on every page
 * view-state update.
 */
public final class TrackLogAdapter extends RecyclerView.d_2 {
    public final ArrayList<TrackLogItemViewState> itemViewStateList = new ArrayList<>();

    public static final class TrackLogViewHolder extends RecyclerView.z_2 {
        public final SectionBindingBase binding;

        public TrackLogViewHolder(SectionBindingBase gpsItemBinding) {
            super(gpsItemBinding.c);
            this.binding = gpsItemBinding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.d_2
    public int a() {
        return this.itemViewStateList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.d_2
    public void c(RecyclerView.z_2 viewHolder, int position) {
        TrackLogViewHolder holder = (TrackLogViewHolder) viewHolder;
        fb.j_2.e(holder, "holder");
        // position comes from RecyclerView and stays below a(), the current list size.
        TrackLogItemViewState item = this.itemViewStateList.get(position);
        fb.j_2.d(item, "itemViewStateList[position]");
        TrackLogItemViewState trackLogItemViewState = item;
        fb.j_2.e(trackLogItemViewState, "itemViewState");
        holder.binding.setSectionData(trackLogItemViewState);
        holder.binding.e();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.d_2
    public RecyclerView.z_2 d(ViewGroup parent, int viewType) {
        fb.j_2.e(parent, "parent");
        fb.j_2.e(parent, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself.
        SectionBindingBase binding = (SectionBindingBase) androidx.databinding.d_2.c(
                LayoutInflater.from(parent.getContext()), R.layout.item_track_log, parent, false);
        fb.j_2.d(binding, "binding");
        return new TrackLogViewHolder(binding);
    }
}
