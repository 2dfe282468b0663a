/*
 * Click handler for the track list screen that navigates away from TrackListFragment according to
 * clickAction. Action 0 opens the TorviLio dialog with launchType SUBSCRIBE. Actions 1 and 2 both
 * open the add-track bottom sheet with an empty bundle. Any other value opens the TorviLio dialog
 * with RESUBSCRIBE.
 */
package app.tracklist;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.io.Serializable;

import wa.online.tracker.familog.R;
import wa.online.tracker.familog.ui.torvilio.model.TorviLioLaunchType;
import wa.online.tracker.familog.ui.tracklist.TrackListFragment;

public final class TrackListClickListener implements View.OnClickListener {
    final public TrackListFragment fragment;
    /**
     * Chooses the branch in onClick; every value other than 0, 1 and 2 takes the RESUBSCRIBE path,
     * so 3 and -1 behave alike.
     */
    final public int clickAction;

    public TrackListClickListener(TrackListFragment fragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (clickAction) {
            case 0 -> {
                // The controller is looked up on each click, so the fragment must be attached to a
                // navigation host when clicked.
                NavController navController = NavHostFragment.findNavController(fragment);

                TorviLioLaunchType arg = TorviLioLaunchType.SUBSCRIBE;

                Bundle bundle = new Bundle();
                // The test is on the class, not the value: a Parcelable type is stored with
                // putParcelable, and otherwise a Serializable one, such as any Java enum, with
                // putSerializable.
                if (Parcelable.class.isAssignableFrom(TorviLioLaunchType.class)) {
                    bundle.putParcelable("launchType", (Parcelable) (Object) arg);
                } else if (Serializable.class.isAssignableFrom(TorviLioLaunchType.class)) {
                    bundle.putSerializable("launchType", arg);
                } else {
                    // Reached only when the type implements neither interface, whichever value is
                    // passed.
                    throw new UnsupportedOperationException(TorviLioLaunchType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                navController.navigate(R.id.action_trackListFragment_to_torviLioDialogFragment, bundle, null);
            }
            case 1 -> {
                NavController navController = NavHostFragment.findNavController(fragment);

                Bundle bundle = new Bundle();
                navController.navigate(R.id.action_trackListFragment_to_addTrackBottomSheetDialog, bundle, null);
            }
            case 2 -> {
                NavController navController = NavHostFragment.findNavController(fragment);

                Bundle bundle = new Bundle();
                navController.navigate(R.id.action_trackListFragment_to_addTrackBottomSheetDialog, bundle, null);
            }
            // Same steps as action 0, differing only in the launch type passed to the dialog.
            default -> {
                NavController navController = NavHostFragment.findNavController(fragment);

                TorviLioLaunchType arg = TorviLioLaunchType.RESUBSCRIBE;

                Bundle bundle = new Bundle();
                if (Parcelable.class.isAssignableFrom(TorviLioLaunchType.class)) {
                    bundle.putParcelable("launchType", (Parcelable) (Object) arg);
                } else if (Serializable.class.isAssignableFrom(TorviLioLaunchType.class)) {
                    bundle.putSerializable("launchType", arg);
                } else {
                    throw new UnsupportedOperationException(TorviLioLaunchType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                navController.navigate(R.id.action_trackListFragment_to_torviLioDialogFragment, bundle, null);
            }
        }
    }
}
