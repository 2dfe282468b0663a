/*
 * Routes clicks from several screens through one View.OnClickListener. Each constructor stores a
 * target and fixes an integer kind, and onClick switches on that kind to cast the target back and
 * run the matching action. Since kind is final and set only by the constructors, it is always 0 to
 * 5. Kinds 0 to 4 have their own cases, and 5 falls to the default branch. The list-row cases read
 * the item bound to the holder and pass it to that holder's optional callback. The dialog case
 * dismisses the dialog, and the login case starts a Google sign-in intent through the fragment's
 * result launcher.
 */
package countrycode;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.tracklist.TrackListItemViewState;
import app.tracklist.TrackListAdapter;

import app.login.LoginFragment;

import app.notification.NotificationItem;
import notifications.NotificationsAdapter;

import tracklog.TrackDateItemViewState;
import tracklog.TrackDateListAdapter;

import kotlin.Unit;

import wa.online.tracker.familog.R;
import wa.online.tracker.familog.ui.countrycode.CountryCodeDialogFragment;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects which of the click handlers below this listener runs.
    public final int kind;
    /**
     * The object the click acts on. Its runtime type must match kind, because each case casts it
     * without checking and a mismatch throws ClassCastException.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CountryCodeDialogFragment countryCodeDialogFragment = (CountryCodeDialogFragment) this.target;
                // Fails fast with a null-parameter exception if no fragment was stored, before
                // dismiss is reached.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryCodeDialogFragment, "this$0");
                countryCodeDialogFragment.dismiss();
                return;
            case 1:
                CountryCodeAdapter.CountryCodeViewHolder countryCodeViewHolder = (CountryCodeAdapter.CountryCodeViewHolder) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryCodeViewHolder, "this$0");
                // The callback is read at click time, so a holder whose onItemClick is null
                // ignores the click and returns.
                kotlin.jvm.functions.Function1<? super CountryCodeItemViewState, kotlin.Unit> resultCallback = countryCodeViewHolder.onItemClick;
                if (resultCallback != null) {
                    CountryCodeItemViewState countryCodeItemViewState = countryCodeViewHolder.binding.mCountry;
                    // The row's country must already be bound before any click. A null here throws
                    // instead of being passed to the callback.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(countryCodeItemViewState);
                    resultCallback.invoke(countryCodeItemViewState);
                    return;
                }
                return;
            case 2:
                LoginFragment loginFragment = (LoginFragment) this.target;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                // The sign-in result is delivered to whatever callback the fragment registered
                // with this launcher, not to this listener.
                ActivityResultLauncher<Intent> launcher = loginFragment.loginLauncher;
                Activity activity = loginFragment.requireActivity();
                // The id token is requested for the server client id from the app's string resources.
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(activity.getString(R.string.default_web_client_id))
                        .requestEmail()
                        .build();
                GoogleSignInClient signInClient = GoogleSignIn.getClient(activity, options);
                Intent intent = signInClient.getSignInIntent();
                // Launches with no options, so the default activity transition is used.
                launcher.launch(intent, null);
                return;
            case 3:
                NotificationsAdapter.ViewHolder viewHolder = (NotificationsAdapter.ViewHolder) this.target;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Function1<? super NotificationItem, Unit> notificationCallback = viewHolder.onItemClick;
                if (notificationCallback != null) {
                    // Same flow as case 1, but the notification row's bound item is passed to the
                    // notification callback.
                    NotificationItem notificationItem = viewHolder.binding.mPresence;
                    Intrinsics.checkNotNull(notificationItem);
                    notificationCallback.invoke(notificationItem);
                    return;
                }
                return;
            case 4:
                TrackListAdapter.ViewHolder trackListHolder = (TrackListAdapter.ViewHolder) this.target;
                Intrinsics.checkNotNullParameter(trackListHolder, "this$0");
                Function1<? super TrackListItemViewState, Unit> trackListCallback = trackListHolder.onItemClick;
                if (trackListCallback != null) {
                    // Same flow again, this time for the track row.
                    TrackListItemViewState trackListItemViewState = trackListHolder.binding.mTrack;
                    Intrinsics.checkNotNull(trackListItemViewState);
                    trackListCallback.invoke(trackListItemViewState);
                    return;
                }
                return;
            default:
                // Reached for kind 5, which only the track-date constructor sets.
                TrackDateListAdapter.TrackDateViewHolder trackDateViewHolder = (TrackDateListAdapter.TrackDateViewHolder) this.target;
                Intrinsics.checkNotNullParameter(trackDateViewHolder, "this$0");
                Function1<? super TrackDateItemViewState, Unit> trackDateCallback = trackDateViewHolder.onItemClick;
                if (trackDateCallback != null) {
                    TrackDateItemViewState trackDateItemViewState = trackDateViewHolder.binding.mItem;
                    Intrinsics.checkNotNull(trackDateItemViewState);
                    trackDateCallback.invoke(trackDateItemViewState);
                    return;
                }
                return;
        }
    }

    /**
     * Each constructor pairs one target type with one kind, which keeps the cast in onClick
     * correct. For example, a track-list holder gets 4 and lands in case 4.
     */
    public ClickDispatcher(CountryCodeAdapter.CountryCodeViewHolder target) {
        this.kind = 1;
        this.target = target;
    }

    public ClickDispatcher(LoginFragment target) {
        this.kind = 2;
        this.target = target;
    }

    public ClickDispatcher(NotificationsAdapter.ViewHolder target) {
        this.kind = 3;
        this.target = target;
    }

    public ClickDispatcher(TrackListAdapter.ViewHolder target) {
        this.kind = 4;
        this.target = target;
    }

    public ClickDispatcher(TrackDateListAdapter.TrackDateViewHolder target) {
        this.kind = 5;
        this.target = target;
    }

    /**
     * Kind 0 selects the dismiss action in onClick.
     */
    public ClickDispatcher(CountryCodeDialogFragment target) {
        this.kind = 0;
        this.target = target;
    }
}
