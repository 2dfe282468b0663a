/*
 * Packs several UI and database callbacks into one object whose constructor fixes a role number
 * and a target. invoke runs the target string as SQL on the database it receives. onActivityResult
 * turns a Google sign-in result into a Task and, on success, starts a login coroutine in the
 * LoginFragment's view model. onChanged switches on kind to push an observed value into a dialog's
 * or fragment's binding or list adapter. invoke and onActivityResult never read kind, so each must
 * only be used on an instance built with the matching constructor, or the cast of target fails.
 */
package app.database;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;


import app.payment.PurchaseResult;

import callbacks.CallbackHost;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import countrycode.CountryCodeAdapter;
import countrycode.CountryCodeItemViewState;
import countrycode.CountryCodeList;

import reporting.ErrorReporter;

import app.databinding.TorviLioBinding;
import app.databinding.SettingsBinding;
import app.databinding.FragmentTrackListBinding;

import app.navigation.FragmentExtensionsKt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import java.util.List;

import app.login.LoginFragment;
import app.login.LoginWithGoogleCoroutine;

import app.notification.NotificationItem;
import notificationlist.NotificationList;
import notifications.NotificationsAdapter;

import app.torvilio.TorviLioDialogViewState;

import app.resource.Resource;

import app.settings.ui.SettingsFragmentViewState;

import androidx.sqlite.db.SupportSQLiteDatabase;

import splash.RenderStateCoroutine;
import splash.SplashFragment;
import splash.SplashViewState;

import app.tracklist.TrackListAdapter;
import app.tracklist.TrackListFragmentViewState;
import app.tracklist.TrackListItemViewState;

import wa.online.tracker.familog.data.datasource.countrycode.model.CountryCode;
import wa.online.tracker.familog.ui.torvilio.TorviLioDialogFragment;
import wa.online.tracker.familog.ui.countrycode.CountryCodeDialogFragment;
import wa.online.tracker.familog.ui.login.LoginViewModel;
import wa.online.tracker.familog.ui.notifications.NotificationsFragment;
import wa.online.tracker.familog.ui.settings.SettingsFragment;
import wa.online.tracker.familog.ui.tracklist.TrackListFragment;

/**
 * One class for several callback roles. kind is fixed by the constructor: 0 an SQL statement run
 * by invoke, 1 CallbackHost, 2
 * TorviLioDialogFragment, 3 CountryCodeDialogFragment, 4 LoginFragment, 5 NotificationsFragment,
 * 6 SettingsFragment, 7 SplashFragment, 8 TrackListFragment. target's type must match that kind.
 */
public final class CallbackAdapter implements Function1, CallbackHost.Listener,
        Observer, ActivityResultCallback {

    /**
     * Never reassigned after construction; each callback casts it to the type its role expects, so
     * a mismatch shows up as a ClassCastException at call time.
     */
    public final Object target;
    /**
     * Read only by onChanged; values 2, 3, 5, 6 and 7 have their own branches, and every other
     * value goes to the TrackListFragment branch.
     */
    public final int kind;

    @Override
    public void onActivityResult(Object object) {
        // Assumes this instance was built from a LoginFragment; object is the ActivityResult
        // handed to this callback.
        LoginFragment loginFragment = (LoginFragment) target;
        ActivityResult result = (ActivityResult) object;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        Intent data = result.getData();
        GoogleSignInResult googleSignInResult;
        // With no result Intent there is neither an account nor a status, so the result is an
        // internal-error failure with no account.
        if (data == null) {
            googleSignInResult = new GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
        } else {
            // Both values are read by key; a missing extra comes back as null and is handled by
            // the branches below.
            Status status = data.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount account = data.getParcelableExtra("googleSignInAccount");
            // If there is no account, this is a failure. The returned status is kept, and
            // RESULT_INTERNAL_ERROR is used when none came back.
            if (account == null) {
                googleSignInResult = new GoogleSignInResult(null, status == null ? Status.RESULT_INTERNAL_ERROR : status);
            } else {
                // Once an account is present, RESULT_SUCCESS replaces whatever status came back.
                googleSignInResult = new GoogleSignInResult(account, Status.RESULT_SUCCESS);
            }
        }
        GoogleSignInAccount signInAccount = googleSignInResult.getSignInAccount();
        // A value task is built only when the account is non-null and the status is a
        // success. Otherwise the task holds an ApiException made from the status.
        Task<GoogleSignInAccount> task = googleSignInResult.getStatus().isSuccess() && signInAccount != null
                ? Tasks.forResult(signInAccount)
                : Tasks.forException(ApiExceptionUtil.fromStatus(googleSignInResult.getStatus()));
        try {
            // getResult rethrows the task's ApiException, so every failed sign-in goes to the
            // catch block below and no login coroutine starts.
            GoogleSignInAccount signedInAccount = task.getResult(ApiException.class);
            Intrinsics.checkNotNull(signedInAccount);
            LoginViewModel loginViewModel = loginFragment.getViewModel();
            String idToken = signedInAccount.getIdToken();
            // A successful account without an ID token makes checkNotNull throw; that exception is
            // not an ApiException, so it is not caught here.
            Intrinsics.checkNotNull(idToken);
            // Calling getClass only serves as a null check on the view model before its scope is
            // used.
            loginViewModel.getClass();
            // The login runs in the view model's scope, so it outlives this callback and is
            // cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new LoginWithGoogleCoroutine(loginViewModel, idToken, null));
        } catch (ApiException e) {
            // Failures are only reported; nothing here updates the login screen.
            ErrorReporter.getInstance().recordException(e);
        }
    }

    @Override
    public Object invoke(Object receiver) {
        // Kind 0: target must be a String and receiver a SupportSQLiteDatabase. execSQL runs one
        // statement that returns no rows, and the Function1 result is always null.
        String sql = (String) target;
        ((SupportSQLiteDatabase) receiver).execSQL(sql);
        return null;
    }

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 2: {
                TorviLioDialogFragment torviLioDialogFragment = (TorviLioDialogFragment) target;
                TorviLioDialogViewState dialogViewState = (TorviLioDialogViewState) object;
                // Each branch first null-checks target under the name this$0, failing fast before
                // the cast value is used.
                Intrinsics.checkNotNullParameter(torviLioDialogFragment, "this$0");
                TorviLioBinding torviLioBinding = torviLioDialogFragment.binding;
                // The uninitialized-binding helper always throws, so the throw null after it is
                // never reached; it only ends the branch for Java's flow rules.
                if (torviLioBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The state is set and then executePendingBindings applies it to the views at once
                // instead of on the next frame, before the dialog may be dismissed below.
                torviLioBinding.setState(dialogViewState);
                ViewDataBinding torviLioViewDataBinding = torviLioDialogFragment.binding;
                if (torviLioViewDataBinding != null) {
                    torviLioViewDataBinding.executePendingBindings();
                    // Only a Success purchase result posts the success and dismissed navigation
                    // results, and it posts them before the dialog is dismissed. Other results only update
                    // the binding.
                    if (dialogViewState.purchaseResult instanceof PurchaseResult.Success) {
                        FragmentExtensionsKt.setNavigationResult(torviLioDialogFragment, "KEY_PRO_DIALOG_RESULT_SUCCESS", Boolean.TRUE);
                        FragmentExtensionsKt.setNavigationResult(torviLioDialogFragment, "KEY_DIALOG_DISMISSED", Boolean.TRUE);
                        // dismissAllowingStateLoss dismisses even after the fragment's state was
                        // saved, where a plain dismiss would throw.
                        torviLioDialogFragment.dismissAllowingStateLoss();
                        return;
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 3: {
                CountryCodeDialogFragment countryCodeDialogFragment = (CountryCodeDialogFragment) target;
                CountryCodeList countryCodeList = (CountryCodeList) object;
                Intrinsics.checkNotNullParameter(countryCodeDialogFragment, "this$0");
                CountryCodeAdapter countryCodeAdapter = countryCodeDialogFragment.adapter;
                // Each CountryCode becomes one CountryCodeItemViewState in the same order;
                // collectionSizeOrDefault uses the list's size as capacity, e.g. 240 codes give an
                // ArrayList of capacity 240, with 10 used only for a non-collection iterable.
                List<CountryCode> countryCodes = countryCodeList.countryCodes;
                List<CountryCodeItemViewState> viewStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(countryCodes, 10));
                for (CountryCode countryCode : countryCodes) {
                    viewStates.add(new CountryCodeItemViewState(countryCode));
                }
                countryCodeAdapter.getClass();
                // The adapter's items are replaced wholesale rather than diffed, so
                // notifyDataSetChanged redraws every row; an empty list leaves the adapter empty.
                countryCodeAdapter.items.clear();
                countryCodeAdapter.items.addAll(viewStates);
                countryCodeAdapter.notifyDataSetChanged();
                return;
            }
            case 5: {
                NotificationsFragment notificationsFragment = (NotificationsFragment) target;
                NotificationList notificationList = (NotificationList) object;
                Intrinsics.checkNotNullParameter(notificationsFragment, "this$0");
                // Kind 5 copies the observed items straight into the adapter, without building new
                // view states as kind 3 does.
                NotificationsAdapter notificationsAdapter = notificationsFragment.adapter;
                List<NotificationItem> viewStateList = notificationList.viewStates;
                notificationsAdapter.getClass();
                Intrinsics.checkNotNullParameter(viewStateList, "viewStateList");
                // Clear then addAll keeps the adapter's own list object, filling it with the same
                // item references the NotificationList holds.
                notificationsAdapter.items.clear();
                notificationsAdapter.items.addAll(viewStateList);
                notificationsAdapter.notifyDataSetChanged();
                return;
            }
            case 6: {
                SettingsFragment settingsFragment = (SettingsFragment) target;
                SettingsFragmentViewState settingsViewState = (SettingsFragmentViewState) object;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                SettingsBinding settingsBinding = settingsFragment.binding;
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same order as kind 2: set the state, then flush pending bindings immediately.
                settingsBinding.setState(settingsViewState);
                ViewDataBinding settingsViewDataBinding = settingsFragment.binding;
                if (settingsViewDataBinding != null) {
                    settingsViewDataBinding.executePendingBindings();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 7: {
                SplashFragment splashFragment = (SplashFragment) target;
                SplashViewState splashViewState = (SplashViewState) object;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                // The view lifecycle is used, not the fragment's, so the render coroutine ends
                // with the view; launchWhenStarted holds it until that lifecycle is at least
                // STARTED. Every emitted state launches its own coroutine.
                Lifecycle lifecycle = splashFragment.getViewLifecycleOwner().getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "viewLifecycleOwner.lifecycle");
                LifecycleKt.getCoroutineScope(lifecycle).launchWhenStarted(new RenderStateCoroutine(splashViewState, splashFragment, null));
                return;
            }
            default: {
                // Reached for kind 8 and for any kind without its own case; target must then be a
                // TrackListFragment.
                TrackListFragment trackListFragment = (TrackListFragment) target;
                TrackListFragmentViewState trackListFragmentViewState = (TrackListFragmentViewState) object;
                Intrinsics.checkNotNullParameter(trackListFragment, "this$0");
                TrackListAdapter trackAdapter = trackListFragment.trackAdapter;
                Resource<List<TrackListItemViewState>> trackListResource = trackListFragmentViewState.trackListResource;
                List itemViewStateList;
                // Only a Success resource supplies rows; any other Resource state empties the
                // list, so earlier rows are not kept on screen.
                if (trackListResource instanceof Resource.Success) {
                    itemViewStateList = (List) ((Resource.Success) trackListResource).data;
                } else {
                    itemViewStateList = CollectionsKt.emptyList();
                }
                trackAdapter.getClass();
                Intrinsics.checkNotNullParameter(itemViewStateList, "itemViewStateList");
                // The adapter is refilled before the binding gets the new state, so both reflect
                // the same emission once executePendingBindings runs.
                trackAdapter.viewStates.clear();
                trackAdapter.viewStates.addAll(itemViewStateList);
                trackAdapter.notifyDataSetChanged();
                FragmentTrackListBinding trackListBinding = trackListFragment.binding;
                if (trackListBinding != null) {
                    trackListBinding.setState(trackListFragmentViewState);
                    ViewDataBinding trackListViewDataBinding = trackListFragment.binding;
                    if (trackListViewDataBinding != null) {
                        trackListViewDataBinding.executePendingBindings();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    /**
     * Kind 0: the string is kept as the SQL that invoke later runs.
     */
    public CallbackAdapter(String sql) {
        this.kind = 0;
        this.target = sql;
    }

    public CallbackAdapter(SplashFragment splashFragment) {
        this.kind = 7;
        this.target = splashFragment;
    }

    public CallbackAdapter(LoginFragment loginFragment) {
        this.kind = 4;
        this.target = loginFragment;
    }

    public CallbackAdapter(CallbackHost callbackHost) {
        this.kind = 1;
        this.target = callbackHost;
    }

    public CallbackAdapter(TorviLioDialogFragment torviLioDialogFragment) {
        this.kind = 2;
        this.target = torviLioDialogFragment;
    }

    public CallbackAdapter(CountryCodeDialogFragment countryCodeDialogFragment) {
        this.kind = 3;
        this.target = countryCodeDialogFragment;
    }

    public CallbackAdapter(NotificationsFragment notificationsFragment) {
        this.kind = 5;
        this.target = notificationsFragment;
    }

    public CallbackAdapter(SettingsFragment settingsFragment) {
        this.kind = 6;
        this.target = settingsFragment;
    }

    public CallbackAdapter(TrackListFragment trackListFragment) {
        this.kind = 8;
        this.target = trackListFragment;
    }
}
