/*
 * Binds a settings view state to the views of one layout. The constructor maps the layout's views
 * once, hands them to the superclass, and calls invalidateAll to schedule the first pass. setState
 * stores mState and sets dirty bit 1. invalidateAll sets bit 2. Both request a rebind.
 * executeBindings then takes and clears the bits and, when either is set, writes the user id, the
 * two notification switches and the version label. After construction, every read and write of
 * dirtyFlags by these methods happens inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.settings.ui.SettingsFragmentViewState;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import settings.SettingsData;

import wa.online.tracker.familog.R;

public class SettingsBindingImpl extends SettingsBinding {
    /**
     * Maps layout view ids to slots of the bindings array. It holds slots 5 to 46, which is 42
     * entries; together with slots 0 to 4 these make up the 47 slots the constructor asks
     * mapBindings for.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Pending-work bits: 1 means a new state, 2 means a full rebind, and 0 means nothing is
     * pending.
     */
    public long dirtyFlags;

    public SettingsBindingImpl(final DataBindingComponent component, final View root) {
        // mapBindings fills an array of 47 views, one per slot index from 0 to 46.
        this(component, root, ViewDataBinding.mapBindings(component, root, 47, null, SettingsBindingImpl.sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private SettingsBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
        // Each cast must match the view type at that slot, and the slot numbers must match
        // sViewsWithIds. Slot 40, for example, is layoutAppVersion and is passed as a
        // ConstraintLayout.
        super(component, root, 0, (View) bindings[6], (View) bindings[22], (View) bindings[12], (ConstraintLayout) bindings[40], (ConstraintLayout) bindings[43], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[32], (ConstraintLayout) bindings[36], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[24], (SwitchMaterial) bindings[3], (SwitchMaterial) bindings[2], (AppCompatTextView) bindings[42], (AppCompatTextView) bindings[4], (MaterialTextView) bindings[11], (AppCompatTextView) bindings[46], (AppCompatTextView) bindings[45], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[39], (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[5], (MaterialTextView) bindings[23], (MaterialTextView) bindings[13], (MaterialTextView) bindings[7], (View) bindings[41], (View) bindings[9], (View) bindings[44], (View) bindings[19], (View) bindings[15], (View) bindings[33], (View) bindings[37], (View) bindings[29], (View) bindings[25]);
        // Starts with every bit set, but invalidateAll() at the end of the constructor replaces the
        // whole value with 2.
        this.dirtyFlags = -1;
        // Tags on these five views are cleared once mapBindings has walked the tree. The root then
        // stores this binding under R.id.dataBinding so it can be looked up from that view.
        this.layoutRoot.setTag(null);
        this.switchOfflineNotifications.setTag(null);
        this.switchOnlineNotifications.setTag(null);
        this.textViewAppVersionValue.setTag(null);
        this.textViewMyId.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // With no state set, the first pass still runs because bit 2 passes the mask: both
        // switches end unchecked and both text views get null text.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // Takes the bits and zeroes them in one locked step. A setState that lands while views are
        // being written therefore sets fresh bits, and its change is bound on a later pass instead
        // of being cleared.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingsFragmentViewState state = this.mState;
        // Only bits 1 and 2 count here. Bit 1 comes from setState and bit 2 from invalidateAll(), and either
        // one rebinds both switches and both labels.
        final long maskedFlags = 3 & dirtyFlags;
        // These defaults are what the views receive when a bit is set but mState is null.
        String appVersionText = null;
        String stateUserId = null;
        boolean onlineNotificationsEnabled = false;
        boolean offlineNotificationsEnabled = false;
        if (maskedFlags != 0 && state != null) {
            stateUserId = state.userId;
            appVersionText = "1.10";
            final SettingsData settingsData = state.settingsData;
            onlineNotificationsEnabled = settingsData.onlineNotificationsEnabled;
            offlineNotificationsEnabled = settingsData.offlineNotificationsEnabled;
        }
        // setChecked runs only when the shown state differs. With offlineNotificationsEnabled true
        // and the switch unchecked it is called once, and a later pass with the same state skips
        // it.
        if (maskedFlags != 0L && this.switchOfflineNotifications.isChecked() != offlineNotificationsEnabled) {
            this.switchOfflineNotifications.setChecked(offlineNotificationsEnabled);
        }
        if (maskedFlags != 0L && this.switchOnlineNotifications.isChecked() != onlineNotificationsEnabled) {
            this.switchOnlineNotifications.setChecked(onlineNotificationsEnabled);
        }
        if (maskedFlags != 0L) {
            // textViewAppVersionValue always receives the literal "1.10"; textViewMyId receives the
            // state's userId.
            TextViewBindingAdapter.setText(this.textViewAppVersionValue, appVersionText);
            TextViewBindingAdapter.setText(this.textViewMyId, stateUserId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            pending:
            {
                // Any nonzero bit counts as pending, including bits outside the mask of 3 that
                // executeBindings uses. The labelled break jumps past return false.
                if (this.dirtyFlags != 0L) {
                    break pending;
                }
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped. Nothing is lost, since bit 2
            // alone still passes the mask and the pass reads the current mState.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public void setState(final SettingsFragmentViewState state) {
        // The field is written before the bit is set, so the next executeBindings pass reads the
        // new state.
        this.mState = state;
        synchronized (this) {
            // Bit 1 lies inside the mask of 3 that executeBindings checks.
            this.dirtyFlags |= 0x1;
        }
        // Listeners of property id 3 are told before the rebind is requested.
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    static {
        // Runs at class initialisation, before any constructor can pass the table to mapBindings.
        SettingsBindingImpl.sViewsWithIds.put(R.id.textViewTitle, 5);
        SettingsBindingImpl.sViewsWithIds.put(R.id.imageViewLine, 6);
        SettingsBindingImpl.sViewsWithIds.put(R.id.titleYourID, 7);
        SettingsBindingImpl.sViewsWithIds.put(R.id.layoutMyInfo, 8);
        SettingsBindingImpl.sViewsWithIds.put(R.id.viewIconID, 9);
        SettingsBindingImpl.sViewsWithIds.put(R.id.textViewName, 10);
        SettingsBindingImpl.sViewsWithIds.put(R.id.textViewCopyID, 11);
        SettingsBindingImpl.sViewsWithIds.put(R.id.imageViewLineTwo, 12);
        SettingsBindingImpl.sViewsWithIds.put(R.id.titleNotificationSettings, 13);
        SettingsBindingImpl.sViewsWithIds.put(R.id.layoutOnlineNotificationSettings, 14);
        SettingsBindingImpl.sViewsWithIds.put(R.id.viewIconOnlineNotification, 15);
        SettingsBindingImpl.sViewsWithIds.put(R.id.textViewOnlineNotificationTitle, 16);
        SettingsBindingImpl.sViewsWithIds.put(R.id.textViewOnlineNotificationSubtitle, 17);
        SettingsBindingImpl.sViewsWithIds.put(R.id.layoutOfflineNotificationSettings, 18);
        SettingsBindingImpl.sViewsWithIds.put(R.id.viewIconOfflineNotification, 19);
        SettingsBindingImpl.sViewsWithIds.put(R.id.textViewOfflineNotificationTitle, 20);
        SettingsBindingImpl.sViewsWithIds.put(R.id.textViewOfflineNotificationSubtitle, 21);
        SettingsBindingImpl.sViewsWithIds.put(R.id.imageViewLineThree, 22);
        SettingsBindingImpl.sViewsWithIds.put(R.id.titleGeneralSettings, 23);
        SettingsBindingImpl.sViewsWithIds.put(R.id.layoutShareApp, 24);
        SettingsBindingImpl.sViewsWithIds.put(R.id.viewIconShareApp, 25);
        SettingsBindingImpl.sViewsWithIds.put(R.id.textViewShareAppTitle, 26);
        SettingsBindingImpl.sViewsWithIds.put(R.id.textViewShareAppSubtitle, 27);
        SettingsBindingImpl.sViewsWithIds.put(R.id.layoutReportProblem, 28);
        SettingsBindingImpl.sViewsWithIds.put(R.id.viewIconReportProblem, 29);
        SettingsBindingImpl.sViewsWithIds.put(R.id.textViewReportProblemTitle, 30);
        SettingsBindingImpl.sViewsWithIds.put(R.id.textViewReportProblemSubtitle, 31);
        SettingsBindingImpl.sViewsWithIds.put(R.id.layoutPrivacyPolicy, 32);
        SettingsBindingImpl.sViewsWithIds.put(R.id.viewIconPrivacyPolicy, 33);
        SettingsBindingImpl.sViewsWithIds.put(R.id.textViewPrivacyPolicyTitle, 34);
        SettingsBindingImpl.sViewsWithIds.put(R.id.textViewPrivacyPolicySubtitle, 35);
        SettingsBindingImpl.sViewsWithIds.put(R.id.layoutRateUs, 36);
        SettingsBindingImpl.sViewsWithIds.put(R.id.viewIconRateUs, 37);
        SettingsBindingImpl.sViewsWithIds.put(R.id.textViewRateUsTitle, 38);
        SettingsBindingImpl.sViewsWithIds.put(R.id.textViewRateUsSubtitle, 39);
        SettingsBindingImpl.sViewsWithIds.put(R.id.layoutAppVersion, 40);
        SettingsBindingImpl.sViewsWithIds.put(R.id.viewIconAppVersion, 41);
        SettingsBindingImpl.sViewsWithIds.put(R.id.textViewAppVersionSubtitle, 42);
        SettingsBindingImpl.sViewsWithIds.put(R.id.layoutLogout, 43);
        SettingsBindingImpl.sViewsWithIds.put(R.id.viewIconLogout, 44);
        SettingsBindingImpl.sViewsWithIds.put(R.id.textViewLogoutTitle, 45);
        SettingsBindingImpl.sViewsWithIds.put(R.id.textViewLogoutSubtitle, 46);
    }
}
