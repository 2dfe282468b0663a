package notifications;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.PresenceItemBinding;
import app.notification.NotificationItem;
import countrycode.ClickDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import wa.online.tracker.familog.R;

public final class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {
    public final ArrayList<NotificationItem> items = new ArrayList<>();
    public Function1<? super NotificationItem, Unit> onItemClickListener;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final PresenceItemBinding binding;
        public final Function1<? super NotificationItem, Unit> onItemClick;

        public ViewHolder(PresenceItemBinding binding, Function1<? super NotificationItem, Unit> onItemClick) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClick = onItemClick;
            binding.getRoot().setOnClickListener(new ClickDispatcher(this));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setPresence(items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PresenceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_notification, parent, false);
        return new ViewHolder(binding, onItemClickListener);
    }
}
