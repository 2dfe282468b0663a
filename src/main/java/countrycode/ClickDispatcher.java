package countrycode;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import app.function.l_2;

import fb.j_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.tracklist.TrackListItemViewState;
import app.tracklist.TrackListAdapter;

import app.ui2.LoginFragment;

import notifications.NotificationItem;
import notifications.NotificationsAdapter;

import tracklog.TrackDateItemViewState;
import tracklog.TrackDateListAdapter;

import ua.i_2;

import wa.online.tracker.familog.R;
import wa.online.tracker.familog.ui.countrycode.CountryCodeDialogFragment;

/**
 * One listener class serves six screens. kind picks the branch and target holds the object that
 * branch casts to. Each constructor sets both, so the kind always matches the target's type.
 */
public final class ClickDispatcher implements View.OnClickListener {
    // Selects which of the click handlers below this listener runs.
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CountryCodeDialogFragment countryCodeDialogFragment = (CountryCodeDialogFragment) this.target;
                int dialogStyle = CountryCodeDialogFragment.DEFAULT_STYLE;
                j_2.e(countryCodeDialogFragment, "this$0");
                countryCodeDialogFragment.z0();
                return;
            case 1:
                CountryCodeAdapter.CountryCodeViewHolder countryCodeViewHolder = (CountryCodeAdapter.CountryCodeViewHolder) this.target;
                int countryViewType = CountryCodeAdapter.CountryCodeViewHolder.viewType;
                j_2.e(countryCodeViewHolder, "this$0");
                l_2<? super CountryCodeItemViewState, i_2> resultCallback = countryCodeViewHolder.onItemClick;
                // A holder created without a callback ignores clicks.
                if (resultCallback != null) {
                    CountryCodeItemViewState countryCodeItemViewState = countryCodeViewHolder.binding.country;
                    j_2.c(countryCodeItemViewState);
                    resultCallback.invoke(countryCodeItemViewState);
                    return;
                }
                return;
            case 2:
                LoginFragment loginFragment = (LoginFragment) this.target;
                int loginMode = LoginFragment.defaultMode;
                j_2.e(loginFragment, "this$0");
                androidx.activity.result.c_2<Intent> launcher = loginFragment.loginLauncher;
                Activity activity = loginFragment.l0();
                GoogleSignInOptions defaults = GoogleSignInOptions.y;
                new HashSet<>();
                new HashMap<>();
                // Sign-in cannot go on without the default options, so a null here ends the click
                // with an exception.
                if (defaults == null) {
                    throw new NullPointerException("null reference");
                }
                // The scope set is copied so that adding and removing scopes below leaves the
                // shared defaults unchanged.
                HashSet hashSet = new HashSet<>(defaults.j);
                String currentClientId = defaults.o;
                Account account = defaults.k;
                Map<Integer, h4.a_2> extensions = GoogleSignInOptions.M(defaults.q);
                // The server client id comes from the app's string resources.
                String string = activity.getString(R.string.default_web_client_id);
                com.google.android.gms.common.internal.a_2.e(string);
                // This fails when the defaults already name a different server client id. An equal
                // id or no id passes.
                com.google.android.gms.common.internal.a_2.b(currentClientId == null || currentClientId.equals(string),
                        "two different server client ids provided");
                hashSet.add(GoogleSignInOptions.u);
                // Scope w is removed only when x is also in the set.
                if (hashSet.contains(GoogleSignInOptions.x)) {
                    Scope scope = GoogleSignInOptions.w;
                    if (hashSet.contains(scope)) {
                        hashSet.remove(scope);
                    }
                }
                if (account == null || !hashSet.isEmpty()) {
                    hashSet.add(GoogleSignInOptions.v);
                }
                // The options are rebuilt from the copied scopes and the resource client id. All
                // other fields carry over from the defaults.
                g4.a_2 signInClient = new g4.a_2(activity, new GoogleSignInOptions(3, new ArrayList(hashSet), account, true, defaults.m, defaults.n, string, defaults.p, extensions, defaults.r));
                Context context = signInClient.a;
                int signInMode = signInClient.d();
                // A signInMode of 0 is rejected. For other values, mode 3 gets the fallback
                // action, mode 4 uses the intent unchanged, and every other mode is tagged
                // NO_IMPL.
                int modeIndex = signInMode - 1;
                if (signInMode == 0) {
                    throw null;
                }
                Intent intent;
                if (modeIndex != 2) {
                    if (modeIndex != 3) {
                        h4.l_2.a.a("getNoImplementationSignInIntent()");
                        intent = h4.l_2.a(context, signInClient.d);
                        intent.setAction("com.google.android.gms.auth.NO_IMPL");
                    } else {
                        intent = h4.l_2.a(context, signInClient.d);
                    }
                } else {
                    h4.l_2.a.a("getFallbackSignInIntent()");
                    intent = h4.l_2.a(context, signInClient.d);
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                }
                launcher.a(intent, null);
                return;
            case 3:
                NotificationsAdapter.ViewHolder viewHolder = (NotificationsAdapter.ViewHolder) this.target;
                int notificationViewType = NotificationsAdapter.ViewHolder.viewType;
                j_2.e(viewHolder, "this$0");
                l_2<? super NotificationItem, i_2> notificationCallback = viewHolder.onItemClick;
                if (notificationCallback != null) {
                    NotificationItem notificationItem = viewHolder.binding.notification;
                    j_2.c(notificationItem);
                    notificationCallback.invoke(notificationItem);
                    return;
                }
                return;
            case 4:
                TrackListAdapter.ViewHolder trackListHolder = (TrackListAdapter.ViewHolder) this.target;
                int trackListViewType = TrackListAdapter.ViewHolder.viewType;
                j_2.e(trackListHolder, "this$0");
                l_2<? super TrackListItemViewState, i_2> trackListCallback = trackListHolder.onItemClick;
                if (trackListCallback != null) {
                    TrackListItemViewState trackListItemViewState = trackListHolder.binding.item;
                    j_2.c(trackListItemViewState);
                    trackListCallback.invoke(trackListItemViewState);
                    return;
                }
                return;
            // The default branch serves kind 5, the only value the constructors set beyond 0 to 4.
            default:
                TrackDateListAdapter.TrackDateViewHolder trackDateViewHolder = (TrackDateListAdapter.TrackDateViewHolder) this.target;
                int trackDateViewType = TrackDateListAdapter.TrackDateViewHolder.VIEW_TYPE;
                j_2.e(trackDateViewHolder, "this$0");
                l_2<? super TrackDateItemViewState, i_2> trackDateCallback = trackDateViewHolder.onItemClick;
                if (trackDateCallback != null) {
                    TrackDateItemViewState trackDateItemViewState = trackDateViewHolder.binding.item;
                    j_2.c(trackDateItemViewState);
                    trackDateCallback.invoke(trackDateItemViewState);
                    return;
                }
                return;
        }
    }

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

    public ClickDispatcher(CountryCodeDialogFragment target) {
        this.kind = 0;
        this.target = target;
    }
}
