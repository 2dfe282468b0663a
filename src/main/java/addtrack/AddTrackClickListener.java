package addtrack;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.AddTrackBindingBase;
import kotlin.jvm.functions.Function1;

import com.afollestad.assent.AssentResult;
import com.afollestad.assent.Permission;
import com.afollestad.assent.RealPrefs;
import com.afollestad.assent.internal.Assent;
import com.afollestad.assent.internal.PendingRequest;
import com.afollestad.assent.internal.Queue;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import wa.online.tracker.familog.R;
import wa.online.tracker.familog.data.datasource.countrycode.model.CountryCode;
import wa.online.tracker.familog.ui.addtrack.AddTrackFragment;

/**
 * Click listener for all buttons on {@link AddTrackFragment}.
 */
public final class AddTrackClickListener implements View.OnClickListener {

    public final AddTrackFragment fragment;
    public final int actionIndex;

    /**
     * actionIndex picks the button behaviour. 0 asks for the contacts permission and then picks a
     * contact. 1 validates the form and opens phone confirmation. 2 navigates back. Any other
     * value opens the country code dialog.
     */
    public AddTrackClickListener(AddTrackFragment fragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
        case 0: {
            // Ask for the contacts permission, then pick a contact
            Permission[] requested = {Permission.READ_CONTACTS};
            ContactPickLauncher onGranted = new ContactPickLauncher(fragment);
            // This copy feeds the rationale loop and the pending-request comparison. The original
            // array goes to the handler.
            Permission[] permissions = Arrays.copyOf(requested, 1);
            Function1<AssentResult, Unit> handler = result -> {
                if (result.isAllGranted(requested)) {
                    onGranted.invoke(result);
                }
                return Unit.INSTANCE;
            };
            Activity activity = fragment.getActivity();
            if (activity == null) {
                String message = "Fragment not attached: " + fragment;
                throw new IllegalStateException(message);
            }
            RealPrefs rationalePreferences = new RealPrefs(activity);
            for (Permission permission : permissions) {
                String permissionName = permission.getValue();
                boolean showRationale;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    showRationale = activity.shouldShowRequestPermissionRationale(permissionName);
                } else {
                    showRationale = false;
                }
                // Only a true flag is written, so a later false never clears a stored true. The
                // key is "show_rationale__" plus the permission value.
                if (showRationale) {
                    rationalePreferences.set("show_rationale__" + permission.getValue(), showRationale);
                }
            }
            // Only one request runs at a time. A different request waits in the queue.
            PendingRequest pending = Assent.Companion.get().getCurrentPendingRequest$core();
            if (pending != null) {
                Set<Permission> pendingPermissions = pending.getPermissions();
                Permission[] permissionsCopy = Arrays.copyOf(permissions, permissions.length);
                // The same permissions are already being requested: just wait for that result
                if (com.afollestad.assent.internal.CollectionsKt.equalsPermissions(pendingPermissions, ArraysKt.toSet(permissionsCopy))) {
                    // The handler joins the running request, so it is called with that request's
                    // result and no second request starts.
                    pending.getCallbacks().add(handler);
                    return;
                }
            }
            // New requests use request code 80 by default.
            PendingRequest request = new PendingRequest(ArraysKt.toSet(permissions), 80,
                    CollectionsKt.mutableListOf(new Function1[]{handler}));
            if (pending == null) {
                Assent.Companion.get().setCurrentPendingRequest$core(request);
                Assent.Companion.ensureFragment(fragment).perform$core(request);
            } else {
                // If the running request already uses 80, the queued one takes 81 so the two codes
                // differ. If the running one uses 81, the new one keeps 80.
                if (pending.getRequestCode() == 80) {
                    request.setRequestCode(81);
                }
                Queue<PendingRequest> queue = Assent.Companion.get().getRequestQueue$core();
                // The queue takes its own lock.
                queue.plusAssign(request);
            }
            break;
        }
        case 1: {
            AddTrackBindingBase binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String nationalNumber = String.valueOf(binding.phoneEditText.getText());
            String trackName = String.valueOf(binding.nameEditText.getText());
            CountryCode countryCode = fragment.getViewModel().getUiState().getValue().selectedCountryCode;
            // A country code must be selected before confirming: with none yet, its dialog opens.
            if (countryCode == null) {
                new AddTrackClickListener(fragment, 3).onClick(view);
                break;
            }
            // The name is checked before the number, so when both are empty only the name toast is
            // shown.
            if (trackName.length() == 0) {
                Toast.makeText(fragment.requireContext(), R.string.info_name_cant_be_empty, Toast.LENGTH_SHORT).show();
            } else if (nationalNumber.length() != 0) {
                NavController controller = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                bundle.putString("trackName", trackName);
                // CountryCode must be Parcelable or Serializable, and Parcelable is used when both
                // apply. Otherwise an UnsupportedOperationException is thrown.
                if (Parcelable.class.isAssignableFrom(CountryCode.class)) {
                    bundle.putParcelable("countryCode", countryCode);
                } else {
                    if (!Serializable.class.isAssignableFrom(CountryCode.class)) {
                        throw new UnsupportedOperationException(Intrinsics.stringPlus(CountryCode.class.getName(),
                                " must implement Parcelable or Serializable or must be an Enum."));
                    }
                    bundle.putSerializable("countryCode", (Serializable) (Object) countryCode);
                }
                bundle.putString("nationalNumber", nationalNumber);
                // The confirmation dialog receives the keys trackName, countryCode and
                // nationalNumber.
                controller.navigate(R.id.action_addTrackFragment_to_phoneConfirmDialogFragment, bundle, null);
            } else {
                Toast.makeText(fragment.requireContext(), R.string.info_phone_number_cant_be_empty, Toast.LENGTH_SHORT).show();
            }
            break;
        }
        case 2: {
            NavController controller = NavHostFragment.findNavController(fragment);
            controller.navigateUp();
            break;
        }
        default: {
            NavController controller = NavHostFragment.findNavController(fragment);
            controller.navigate(R.id.action_addTrackFragment_to_countryCodeDialogFragment, new Bundle(), null);
            break;
        }
        }
    }
}
