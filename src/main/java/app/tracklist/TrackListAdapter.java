/*
 * RecyclerView adapter that shows TrackListItemViewState entries through data binding. Each row
 * inflates item_track_list and binds the state at its position. Row clicks go through
 * ClickDispatcher to the listener held by the row's holder.
 */
package app.tracklist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TrackItemBindingBase;

import countrycode.ClickDispatcher;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import wa.online.tracker.familog.R;

public final class TrackListAdapter extends RecyclerView.Adapter {
    /**
     * Backing list for getItemCount and onBindViewHolder; nothing here calls notify, so whoever
     * changes it must notify the adapter.
     */
    public final ArrayList<TrackListItemViewState> viewStates =
            new ArrayList<>();

    public Function1<? super TrackListItemViewState, Unit> itemClickListener;

    @Override
    public int getItemCount() {
        return viewStates.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        TrackListItemViewState itemViewState = viewStates.get(position);
        viewHolder.binding.setTrack(itemViewState);
        // Applies the binding immediately, so the row shows the new state before layout rather
        // than on a later frame.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener is captured when the holder is created, so holders made earlier keep the
        // old listener if itemClickListener is reassigned.
        Function1<? super TrackListItemViewState, Unit> onItemClick = itemClickListener;

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        TrackItemBindingBase binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_track_list, parent, false);

        return new ViewHolder(binding, onItemClick);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TrackItemBindingBase binding;
        public final Function1<TrackListItemViewState, Unit> onItemClick;

        public ViewHolder(TrackItemBindingBase binding,
                   Function1<? super TrackListItemViewState, Unit> onItemClick) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClick = (Function1<TrackListItemViewState, Unit>) onItemClick;
            binding.getRoot().setOnClickListener(new ClickDispatcher(this));
        }
    }
}
