/*
 * One click listener class drives every button on the settings screen, with the action number
 * fixed at construction choosing the behavior in onClick. Actions 0 to 2 work through the
 * fragment's view model and binding: copying the current user id to the clipboard and flipping the
 * online or offline notification flag. Actions 3 to 6 start outside activities to share a store
 * link as text, compose a support email, view the privacy policy page and open the store page. Any
 * other number signs out and restarts at the splash screen.
 */
package app.settings.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.SettingsBinding;

import wa.online.tracker.familog.R;
import wa.online.tracker.familog.ui.settings.SettingsFragment;
import wa.online.tracker.familog.ui.settings.SettingsFragmentViewModel;
import wa.online.tracker.familog.ui.splash.SplashActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    /**
     * Values 0 to 6 have their own cases; every other value falls to the sign-out branch.
     */
    public final int action;

    public SettingsClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0: {
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                String userID = null;

                // With no current state, or a state without a user id, the click does nothing: no
                // copy and no toast.
                SettingsFragmentViewState settingsFragmentViewState = fragment.getViewModel().mutableState.getValue();
                if (settingsFragmentViewState != null) {
                    userID = settingsFragmentViewState.userId;
                }

                if (userID != null) {
                    Context context = fragment.requireContext();
                    Integer messageId = Integer.valueOf(R.string.information_your_id_copied_to_clipboard);

                    // The plain-text clip holds only the user id under a fixed label.
                    ClipData clipData = ClipData.newPlainText("user_id_copy", userID);
                    Object systemService = context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipboardManager clipboardManager = (ClipboardManager) systemService;

                    // If the clipboard service comes back null the copy is skipped, but the toast
                    // below is still shown.
                    if (clipData != null && clipboardManager != null) {
                        clipboardManager.setPrimaryClip(clipData);
                    }
                    if (messageId != null) {
                        Toast.makeText(context, messageId.intValue(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            break;
            case 1: {
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                SettingsFragmentViewModel viewModel = fragment.getViewModel();
                SettingsBinding binding = fragment.binding;
                if (binding == null) {
                    // An unset binding throws UninitializedPropertyAccessException here; the throw
                    // null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The online flag takes the inverse of the switch's checked state, not a value read
                // from the view model.
                viewModel.setOnlineNotificationsEnabled(!binding.switchOnlineNotifications.isChecked());
            }
            break;
            case 2: {
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                SettingsFragmentViewModel viewModel = fragment.getViewModel();
                SettingsBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same inversion as the online case, applied to the offline switch.
                viewModel.setOfflineNotificationsEnabled(!binding.switchOfflineNotifications.isChecked());
            }
            break;
            case 3: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                Intent intent = new Intent();
                // ACTION_SEND with a text/plain type lets the user pick any app that accepts
                // shared text.
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Hey check out app at: https://play.google.com/store/apps/details?id=wa.online.tracker.familog");
                intent.setType("text/plain");
                fragment.startActivity(intent);
            }
            break;
            case 4: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                Uri data = Uri.fromParts("mailto", "support@mail.example", null);
                // ACTION_SENDTO with a mailto URI targets mail apps, and the chooser asks the user
                // to pick one each time.
                Intent intent = Intent.createChooser(new Intent(Intent.ACTION_SENDTO, data), "Send email...");
                Intrinsics.checkNotNullExpressionValue(intent, "createChooser(emailIntent, \"Send email...\")");

                fragment.startActivity(intent);
            }
            break;
            case 5: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Opens the privacy policy page in whichever app handles the web URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/privacypolicy.html?alt=media&token=YOUR_ACCESS_TOKEN"));
                fragment.startActivity(intent);
            }
            break;
            case 6: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // The market scheme opens the listing in an installed store app rather than a
                // browser.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=wa.online.tracker.familog"));
                fragment.startActivity(intent);
            }
            break;
            default: {
                SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Signs out, clears local data and restarts from the splash screen.
                SettingsFragmentViewModel viewModel = fragment.getViewModel();
                viewModel.authSource.auth.signOut();
                viewModel.repository.clearSettings();
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                // Finishing the current activity after starting the splash screen keeps Back from
                // returning to the signed-out settings.
                fragment.requireActivity().finish();
            }
            break;
        }
    }
}
