package app.database;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import apierrors.ApiExceptions;

import asynctask.AsyncResult;
import asynctask.AsyncResults;

import app.payment.PurchaseResult;

import callbacks.CallbackHost;

import collections.CollectionUtils;
import collections.EmptyItemList;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import countrycode.CountryCodeAdapter;
import countrycode.CountryCodeItemViewState;
import countrycode.CountryCodeList;

import crash.ErrorReporter;

import app.databinding.TorviLioBinding;
import app.databinding.SettingsBinding;
import databinding.TrackListBinding;

import app.navigation.FragmentExtensionsKt;

import functions.ObjectFunction;

import intrinsics.ArgChecks;

import java.util.ArrayList;
import java.util.List;

import logging.SignInLogger;

import app.ui2.LoginFragment;
import app.ui2.LoginWithGoogleCoroutine;

import notificationlist.NotificationItem;
import notificationlist.NotificationList;
import notificationlist.NotificationsAdapter;

import app.torvilio.TorviLioDialogViewState;

import resource.Resource;

import scopes.ScopeProviders;

import app.settings.ui.SettingsFragmentViewState;

import shared.CoroutineLaunch;

import signin.SignInHelper;

import signinresult.SignInResult;

import sqlite.SqlDatabase;

import statefragment.RenderStateCoroutine;
import statefragment.StateFragment;
import statefragment.StateFragmentViewState;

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
 * One class for several callback roles. kind is fixed by the constructor: 1 CallbackHost, 2
 * TorviLioDialogFragment, 3 CountryCodeDialogFragment, 4 LoginFragment, 5 NotificationsFragment,
 * 6 SettingsFragment, 7 StateFragment, 8 TrackListFragment. target's type must match that kind.
 */
public final class CallbackAdapter implements ObjectFunction, CallbackHost.Listener,
        Observer, ActivityResultCallback {

    public final Object target;
    public final int kind;

    @Override
    public void onActivityResult(Object object) {
        LoginFragment loginFragment = (LoginFragment) target;
        ActivityResult result = (ActivityResult) object;
        int defaultMode = LoginFragment.defaultMode;
        ArgChecks.checkNotNullParameter(loginFragment, "this$0");
        Intent data = result.getData();
        SignInLogger logger = SignInHelper.LOGGER;
        SignInResult googleSignInResult;
        // A result with no intent data counts as failure with no account.
        if (data == null) {
            googleSignInResult = new SignInResult(null, Status.p);
        } else {
            Status status = (Status) data.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount account = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
            // If there is no account, this is a failure. The returned status is kept, and Status.p
            // is used when none came back.
            if (account == null) {
                googleSignInResult = new SignInResult(null, status == null ? Status.p : status);
            } else {
                // Once an account is present, Status.n replaces whatever status came back.
                googleSignInResult = new SignInResult(account, Status.n);
            }
        }
        GoogleSignInAccount account2 = googleSignInResult.account;
        // A value task is built only when the account is non-null and the K() check on the status
        // holds. Otherwise the task holds an ApiException made from the status.
        AsyncResult task = googleSignInResult.status.K() && account2 != null
                ? AsyncResults.ofValue(account2)
                : AsyncResults.ofError(ApiExceptions.fromStatus(googleSignInResult.status));
        try {
            if (false) {
                throw (ApiException) null;
            }
            // On failure this throws the stored ApiException. It is recorded with the error
            // reporter, and login is not started.
            Object signedIn = task.getResultOrThrow(ApiException.class);
            ArgChecks.checkNotNull(signedIn);
            GoogleSignInAccount signedInAccount = (GoogleSignInAccount) signedIn;
            LoginViewModel loginViewModel = (LoginViewModel) loginFragment.viewModel.getValue();
            String idToken = signedInAccount.k;
            ArgChecks.checkNotNull(idToken);
            loginViewModel.getClass();
            // Login runs in the view model's scope with the account's token.
            CoroutineLaunch.launch(ScopeProviders.viewModelScope(loginViewModel), null, 0,
                    new LoginWithGoogleCoroutine(loginViewModel, idToken, null), 3, null);
        } catch (ApiException e) {
            ErrorReporter.getInstance().recordException(e);
        }
    }

    @Override
    public Object invoke(Object receiver) {
        String str = (String) target;
        ((SqlDatabase) receiver).execSQL(str);
        return null;
    }

    @Override
    public final void onChanged(Object object) {
        // Kinds without their own case fall to default, which casts target to TrackListFragment.
        // Instances of kind 1 or 4 must not be registered as observers.
        switch (kind) {
            // The view binding must exist. A null binding throws through throwUninitialized,
            // before any state is applied.
            case 2: {
                TorviLioDialogFragment torviLioDialogFragment = (TorviLioDialogFragment) target;
                TorviLioDialogViewState proDialogViewState = (TorviLioDialogViewState) object;
                int defaultStyle = TorviLioDialogFragment.defaultStyle;
                ArgChecks.checkNotNullParameter(torviLioDialogFragment, "this$0");
                TorviLioBinding torviLioBinding = torviLioDialogFragment.dialogBinding;
                if (torviLioBinding == null) {
                    ArgChecks.throwUninitialized("binding");
                    throw null;
                }
                torviLioBinding.setState(proDialogViewState);
                ViewDataBinding viewDataBinding = torviLioDialogFragment.dialogBinding;
                if (viewDataBinding != null) {
                    viewDataBinding.e();
                    // Only a Success purchase result posts the success and dismissed navigation
                    // results, and it posts them before G0 and A0 run. Other results only update
                    // the binding.
                    if (proDialogViewState.purchaseResult instanceof PurchaseResult.Success) {
                        FragmentExtensionsKt.setNavigationResult(torviLioDialogFragment, "KEY_PRO_DIALOG_RESULT_SUCCESS", Boolean.TRUE);
                        FragmentExtensionsKt.setNavigationResult(torviLioDialogFragment, "KEY_DIALOG_DISMISSED", Boolean.TRUE);
                        torviLioDialogFragment.G0(true);
                        torviLioDialogFragment.A0(true, false);
                        return;
                    }
                    return;
                } else {
                    ArgChecks.throwUninitialized("binding");
                    throw null;
                }
            }
            // The adapter's items are replaced wholesale and every row is redrawn. An empty list
            // clears the list.
            case 3: {
                CountryCodeDialogFragment countryCodeDialogFragment = (CountryCodeDialogFragment) target;
                CountryCodeList countryCodeList = (CountryCodeList) object;
                int defaultStyle = CountryCodeDialogFragment.DEFAULT_STYLE;
                ArgChecks.checkNotNullParameter(countryCodeDialogFragment, "this$0");
                CountryCodeAdapter countryCodeAdapter = countryCodeDialogFragment.adapter;
                Iterable countryCodes = countryCodeList.countryCodes;
                // Capacity comes from sizeOrDefault with 10 as fallback. It affects allocation
                // only, not contents.
                List<CountryCodeItemViewState> viewStates = new ArrayList<>(CollectionUtils.sizeOrDefault(countryCodes, 10));
                for (CountryCode countryCode : (Iterable<CountryCode>) countryCodes) {
                    viewStates.add(new CountryCodeItemViewState(countryCode));
                }
                countryCodeAdapter.getClass();
                countryCodeAdapter.items.clear();
                countryCodeAdapter.items.addAll(viewStates);
                countryCodeAdapter.notifyDataSetChanged();
                return;
            }
            // A null list is rejected before items are cleared, so the old rows stay in place.
            case 5: {
                NotificationsFragment notificationsFragment = (NotificationsFragment) target;
                NotificationList notificationList = (NotificationList) object;
                int defaultStyle = NotificationsFragment.DEFAULT_STYLE;
                ArgChecks.checkNotNullParameter(notificationsFragment, "this$0");
                NotificationsAdapter notificationsAdapter = notificationsFragment.adapter;
                List<NotificationItem> viewStateList = notificationList.viewStates;
                notificationsAdapter.getClass();
                ArgChecks.checkNotNullParameter(viewStateList, "viewStateList");
                notificationsAdapter.items.clear();
                notificationsAdapter.items.addAll(viewStateList);
                notificationsAdapter.notifyDataSetChanged();
                return;
            }
            // The state is applied only while the view binding exists. Otherwise this throws.
            case 6: {
                SettingsFragment settingsFragment = (SettingsFragment) target;
                SettingsFragmentViewState fragmentViewState = (SettingsFragmentViewState) object;
                int defaultStyle = SettingsFragment.DEFAULT_STYLE;
                ArgChecks.checkNotNullParameter(settingsFragment, "this$0");
                SettingsBinding settingsBinding = settingsFragment.binding;
                if (settingsBinding == null) {
                    ArgChecks.throwUninitialized("binding");
                    throw null;
                }
                settingsBinding.setState(fragmentViewState);
                ViewDataBinding settingsViewDataBinding = settingsFragment.binding;
                if (settingsViewDataBinding != null) {
                    settingsViewDataBinding.e();
                    return;
                } else {
                    ArgChecks.throwUninitialized("binding");
                    throw null;
                }
            }
            // Rendering is deferred to a coroutine on the view lifecycle. getViewLifecycleOwner
            // throws if the fragment has no view.
            case 7: {
                StateFragment stateFragment = (StateFragment) target;
                StateFragmentViewState viewState = (StateFragmentViewState) object;
                int defaultStyle = StateFragment.DEFAULT_STYLE;
                ArgChecks.checkNotNullParameter(stateFragment, "this$0");
                Lifecycle lifecycle = stateFragment.getViewLifecycleOwner().getLifecycle();
                ArgChecks.checkNotNullExpression(lifecycle, "viewLifecycleOwner.lifecycle");
                ScopeProviders.lifecycleScope(lifecycle).launchWhenReady(new RenderStateCoroutine(viewState, stateFragment, null));
                return;
            }
            // Handles kind 8 and any other unmatched kind.
            default: {
                TrackListFragment trackListFragment = (TrackListFragment) target;
                TrackListFragmentViewState trackListFragmentViewState = (TrackListFragmentViewState) object;
                int defaultArg = TrackListFragment.DEFAULT_ARG;
                ArgChecks.checkNotNullParameter(trackListFragment, "this$0");
                TrackListAdapter trackAdapter = trackListFragment.trackAdapter;
                Resource<List<TrackListItemViewState>> trackListResource = trackListFragmentViewState.trackListResource;
                List itemViewStateList;
                // Anything other than Resource.Success shows an empty list, so loading and error
                // states clear the previous items.
                if (trackListResource instanceof Resource.Success) {
                    itemViewStateList = (List) ((Resource.Success) trackListResource).data;
                } else {
                    itemViewStateList = EmptyItemList.INSTANCE;
                }
                trackAdapter.getClass();
                ArgChecks.checkNotNullParameter(itemViewStateList, "itemViewStateList");
                trackAdapter.items.clear();
                trackAdapter.items.addAll(itemViewStateList);
                trackAdapter.notifyDataSetChanged();
                // The adapter is already updated when a missing binding throws here.
                TrackListBinding trackListBinding = trackListFragment.binding;
                if (trackListBinding != null) {
                    trackListBinding.setState(trackListFragmentViewState);
                    ViewDataBinding viewDataBinding2 = trackListFragment.binding;
                    if (viewDataBinding2 != null) {
                        viewDataBinding2.e();
                        return;
                    } else {
                        ArgChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    ArgChecks.throwUninitialized("binding");
                    throw null;
                }
            }
        }
    }

    public CallbackAdapter(StateFragment stateFragment) {
        this.kind = 7;
        this.target = stateFragment;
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
