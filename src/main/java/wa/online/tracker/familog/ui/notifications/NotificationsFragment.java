package wa.online.tracker.familog.ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.NotificationsBinding;

import db.NotificationDto;

import dev.chrisbanes.insetter.InsetterDslKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import notifications.Hilt_NotificationsFragment;
import app.notification.NotificationItem;
import notifications.NotificationsAdapter;

import app.database.CallbackAdapter;

import wa.online.tracker.familog.R;

/**
 * Shows a list of notifications and opens a track's log when one is tapped. onCreateView inflates
 * the binding, applies insets to the root container, and sets up the adapter with its click
 * listener. onViewCreated then observes the view model's notifications LiveData and hands updates
 * to a CallbackAdapter built around this fragment. The view model is created lazily in this
 * fragment's own ViewModelStore, and each tap builds a Bundle with the track ID and name and
 * navigates to the track log destination.
 */
public final class NotificationsFragment extends Hilt_NotificationsFragment {

    public static final int DEFAULT_STYLE = 0;
    public NotificationsBinding binding;
    /**
     * Creation extras are the fragment's defaults and no factory is passed, so the default factory
     * builds the view model on the first getValue.
     */
    public final Lazy viewModelLazy =
            FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NotificationsViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);
    public final NotificationsAdapter adapter = new NotificationsAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Use the fragment's cached layout inflater, creating it when missing
        LayoutInflater layoutInflater = getLayoutInflater();
        NotificationsBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_notifications, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.binding = inflated;
        ConstraintLayout constraintLayout = binding.container;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutRoot");
        InsetterDslKt.applyInsetter(constraintLayout, InsetsConfigurator.INSTANCE);
        adapter.onItemClickListener = new TrackSelectListener();
        binding.recyclerView.setAdapter(adapter);

        View view = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        NotificationsViewModel viewModel = (NotificationsViewModel) viewModelLazy.getValue();
        // Tying the observer to the view lifecycle owner stops delivery once the view is
        // destroyed, even if the fragment remains.
        viewModel.notifications.observe(getViewLifecycleOwner(), new CallbackAdapter(this));
    }

    private final class TrackSelectListener extends Lambda implements Function1 {

        TrackSelectListener() {
            super(1);
        }

        @Override
        public Object invoke(Object it) {
            NotificationItem item = (NotificationItem) it;
            Intrinsics.checkNotNullParameter(item, "it");
            NavController navController = NavHostFragment.findNavController(NotificationsFragment.this);
            NotificationDto notification = item.notification;
            String trackId = notification.trackId;
            String trackName = notification.trackName;
            // Both fields must be non-null; a notification missing either throws here, before any
            // navigation happens.
            Intrinsics.checkNotNullParameter(trackId, "trackID");
            Intrinsics.checkNotNullParameter(trackName, "trackName");
            Bundle bundle = new Bundle();
            // Navigation hands this Bundle to the track log destination as its arguments, so these
            // keys are the names that destination receives.
            bundle.putString("trackID", trackId);
            bundle.putString("trackName", trackName);
            // No NavOptions are given, so the action's own options from the navigation graph
            // apply.
            navController.navigate(R.id.action_notificationsFragment_to_trackLogFragment, bundle, null);
            return Unit.INSTANCE;
        }
    }
}
