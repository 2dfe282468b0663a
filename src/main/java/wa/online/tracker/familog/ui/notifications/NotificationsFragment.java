package wa.online.tracker.familog.ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;

import app.databinding.NotificationsBinding;

import data.NotificationDto;

import app.function.l_2;

import fb.j_2;
import fb.k_2;
import fb.o_2;

import notifications.BaseListFragment;
import notifications.NotificationItem;
import notifications.NotificationsAdapter;

import app.database.CallbackAdapter;

import ua.c_2;
import ua.i_2;

import wa.online.tracker.familog.R;

/**
 * Lists notifications. Tapping one opens the track log for that notification's track, passing its
 * id and name.
 */
public final class NotificationsFragment extends BaseListFragment {

    public static final int DEFAULT_STYLE = 0;
    public NotificationsBinding binding;
    public final c_2 viewModelProvider =
            FragmentViewModelLazyKt.createViewModelLazy(this, o_2.a(NotificationsViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);
    public final NotificationsAdapter adapter = new NotificationsAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j_2.e(inflater, "inflater");
        // Use the fragment's cached layout inflater, creating it when missing
        LayoutInflater cachedInflater = T;
        LayoutInflater layoutInflater = cachedInflater == null ? i0(null) : cachedInflater;
        int initMarker = NotificationsBinding.INIT_MARKER;
        DataBindingComponent defaultComponent = DataBindingUtil.a;
        // Inflated with a null parent and no attach. The incoming inflater and container are not
        // used, so no parent layout params apply until the view is placed in its container.
        NotificationsBinding b = (NotificationsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_notifications, null, false, ViewDataBinding.b(null));
        j_2.d(b, "inflate(layoutInflater)");
        this.binding = b;
        ConstraintLayout constraintLayout = binding.layoutRoot;
        j_2.d(constraintLayout, "binding.layoutRoot");
        // Inset rules from InsetsConfigurator are attached once per created view, to layoutRoot.
        k9.o_2.c(constraintLayout, InsetsConfigurator.INSTANCE);
        // The click listener is set before the adapter is attached to the list.
        adapter.onItemClickListener = new TrackSelectListener();
        binding.recyclerView.setAdapter(adapter);

        View view = this.binding.c;
        j_2.d(view, "binding.root");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        j_2.e(view, "view");

        // The view model comes from this fragment's own ViewModelStore and is created on this
        // first getValue call.
        NotificationsViewModel viewModel = (NotificationsViewModel) viewModelProvider.getValue();
        viewModel.notifications.e(I(), new CallbackAdapter(this));
    }

    private final class TrackSelectListener extends k_2 implements l_2 {

        TrackSelectListener() {
            super(1);
        }

        @Override
        public Object invoke(Object it) {
            // The argument must be a NotificationItem. Its notification is dereferenced directly,
            // so a null notification throws here.
            NotificationItem it2 = (NotificationItem) it;
            j_2.e(it2, "it");
            NavController navController = c.f_2.e(NotificationsFragment.this);
            NotificationDto notification = it2.notification;
            String trackId = notification.trackId;
            String trackName = notification.trackName;
            j_2.e(trackId, "trackID");
            j_2.e(trackName, "trackName");
            j_2.e(trackId, "trackID");
            j_2.e(trackName, "trackName");
            Bundle bundle = new Bundle();
            // The destination receives exactly these two keys, so any reader of this bundle has to
            // use the same names.
            bundle.putString("trackID", trackId);
            bundle.putString("trackName", trackName);
            navController.d(R.id.action_notificationsFragment_to_trackLogFragment, bundle, null);
            return i_2.a;
        }
    }
}
