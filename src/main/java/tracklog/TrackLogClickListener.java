/*
 * Serves as a click listener for the track log fragment, choosing its action by the type given at
 * construction. Both branches look up the fragment's NavController. One branch pops back; the
 * other opens the simple confirm dialog with the delete-track texts and a red color.
 */
package tracklog;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.io.Serializable;

import wa.online.tracker.familog.R;
import wa.online.tracker.familog.ui.confirm.model.SimpleConfirmData;
import wa.online.tracker.familog.ui.tracklog.TrackLogFragment;

/**
 * One listener class for two buttons. Type 0 only navigates up; every other type
 * sends the delete-track confirmation data with the action to the confirm dialog.
 */
public final class TrackLogClickListener implements View.OnClickListener {

    public final TrackLogFragment fragment;

    public final int type;

    public TrackLogClickListener(TrackLogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        TrackLogFragment trackLogFragment = this.fragment;
        switch (type) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackLogFragment, "this$0");
                // findNavController needs the fragment to sit inside a NavHost; otherwise it
                // throws.
                NavController controller = NavHostFragment.findNavController(trackLogFragment);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
                controller.navigateUp();
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackLogFragment, "this$0");
                // The title, description, primary and secondary button texts are string resource
                // ids, followed by a color resource id.
                SimpleConfirmData data = new SimpleConfirmData(R.string.dialog_delete_track_title,
                        R.string.dialog_delete_track_description, R.string.dialog_delete_track_primary_button_text,
                        R.string.dialog_delete_track_secondary_button_text, R.color.red);
                NavController controller = NavHostFragment.findNavController(trackLogFragment);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
                Bundle bundle = new Bundle();
                // The argument goes under the key "confirmData". Parcelable is tried first, then
                // Serializable, and a type that is neither ends the click with
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(SimpleConfirmData.class)) {
                    bundle.putParcelable("confirmData", data);
                } else {
                    if (!Serializable.class.isAssignableFrom(SimpleConfirmData.class)) {
                        throw new UnsupportedOperationException(kotlin.jvm.internal.Intrinsics.stringPlus(SimpleConfirmData.class.getName(),
                                " must implement Parcelable or Serializable or must be an Enum."));
                    }
                    bundle.putSerializable("confirmData", (Serializable) (Object) data);
                }
                // Passing null navigation options uses the action's own settings from the
                // navigation graph.
                controller.navigate(R.id.action_trackLogFragment_to_simpleConfirmDialog, bundle, null);
                return;
            }
        }
    }
}
