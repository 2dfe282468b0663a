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

/**
 * Binds SettingsFragmentViewState to the settings layout. Outside the constructor, dirtyFlags is
 * read and written only under the instance lock.
 */
public class SettingsBindingImpl extends SettingsBinding {
    /**
     * Maps layout ids to slots in the 47-entry view array. It covers slots 5 to 46 only, so slots
     * 0 to 4 are not found through this map.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    public long dirtyFlags;

    public SettingsBindingImpl(final DataBindingComponent component, final View root) {
        // 47 is the length of the view array whose slots the constructor below reads.
        this(component, root, ViewDataBinding.mapBindings(component, root, 47, null, SettingsBindingImpl.viewIndices));
    }

    // Receives the views mapped once from the layout.
    private SettingsBindingImpl(final DataBindingComponent component, final View root, final Object[] views) {
        super(component, root, 0, (View) views[6], (View) views[22], (View) views[12], (ConstraintLayout) views[40], (ConstraintLayout) views[43], (ConstraintLayout) views[8], (ConstraintLayout) views[18], (ConstraintLayout) views[14], (ConstraintLayout) views[32], (ConstraintLayout) views[36], (ConstraintLayout) views[28], (ConstraintLayout) views[0], (ConstraintLayout) views[24], (SwitchMaterial) views[3], (SwitchMaterial) views[2], (AppCompatTextView) views[42], (AppCompatTextView) views[4], (MaterialTextView) views[11], (AppCompatTextView) views[46], (AppCompatTextView) views[45], (AppCompatTextView) views[1], (AppCompatTextView) views[10], (AppCompatTextView) views[21], (AppCompatTextView) views[20], (AppCompatTextView) views[17], (AppCompatTextView) views[16], (AppCompatTextView) views[35], (AppCompatTextView) views[34], (AppCompatTextView) views[39], (AppCompatTextView) views[38], (AppCompatTextView) views[31], (AppCompatTextView) views[30], (AppCompatTextView) views[27], (AppCompatTextView) views[26], (AppCompatTextView) views[5], (MaterialTextView) views[23], (MaterialTextView) views[13], (MaterialTextView) views[7], (View) views[41], (View) views[9], (View) views[44], (View) views[19], (View) views[15], (View) views[33], (View) views[37], (View) views[29], (View) views[25]);
        // Starts with every bit set, but invalidateAll() at the end of the constructor replaces the
        // whole value with 2.
        this.dirtyFlags = -1;
        this.rowSeventh.setTag(null);
        this.switchFirst.setTag(null);
        this.switchSecond.setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        // Tags the root with this binding under R.id.dataBinding.
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingsFragmentViewState state = this.mState;
        // Only bits 1 and 2 count here. Bit 1 comes from setState and bit 2 from invalidateAll(), and either
        // one rebinds both switches and both labels.
        final long maskedFlags = 3 & dirtyFlags;
        String versionText = null;
        String version = null;
        boolean first = false;
        boolean second = false;
        // With a null state both switches are set unchecked and both labels are passed null.
        if (maskedFlags != 0 && state != null) {
            version = state.userId;
            versionText = "1.10";
            final SettingsData settingsData = state.settingsData;
            first = settingsData.onlineNotificationsEnabled;
            second = settingsData.offlineNotificationsEnabled;
        }
        // Writes only when the value differs, so a pass with an unchanged state leaves the switch
        // untouched.
        if (maskedFlags != 0L && this.switchFirst.isChecked() != second) {
            this.switchFirst.setChecked(second);
        }
        if (maskedFlags != 0L && this.switchSecond.isChecked() != first) {
            this.switchSecond.setChecked(first);
        }
        if (maskedFlags != 0L) {
            // labelFirst always receives the literal "1.10"; labelSecond receives the state's
            // userId.
            TextViewBindingAdapter.setText(this.labelFirst, versionText);
            TextViewBindingAdapter.setText(this.labelSecond, version);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            Label_0006:
            {
                if (this.dirtyFlags != 0L) {
                    break Label_0006;
                }
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bit already pending is replaced by 2.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public void setState(final SettingsFragmentViewState state) {
        // The field is written before the bit is set, so the next c() pass reads the new state.
        this.mState = state;
        synchronized (this) {
            // Bit 1 lies inside the mask of 3 that c() checks.
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    static {
        SettingsBindingImpl.viewIndices.put(R.id.textViewTitle, 5);
        SettingsBindingImpl.viewIndices.put(R.id.imageViewLine, 6);
        SettingsBindingImpl.viewIndices.put(R.id.titleYourID, 7);
        SettingsBindingImpl.viewIndices.put(R.id.layoutMyInfo, 8);
        SettingsBindingImpl.viewIndices.put(R.id.viewIconID, 9);
        SettingsBindingImpl.viewIndices.put(R.id.textViewName, 10);
        SettingsBindingImpl.viewIndices.put(R.id.textViewCopyID, 11);
        SettingsBindingImpl.viewIndices.put(R.id.imageViewLineTwo, 12);
        SettingsBindingImpl.viewIndices.put(R.id.titleNotificationSettings, 13);
        SettingsBindingImpl.viewIndices.put(R.id.layoutOnlineNotificationSettings, 14);
        SettingsBindingImpl.viewIndices.put(R.id.viewIconOnlineNotification, 15);
        SettingsBindingImpl.viewIndices.put(R.id.textViewOnlineNotificationTitle, 16);
        SettingsBindingImpl.viewIndices.put(R.id.textViewOnlineNotificationSubtitle, 17);
        SettingsBindingImpl.viewIndices.put(R.id.layoutOfflineNotificationSettings, 18);
        SettingsBindingImpl.viewIndices.put(R.id.viewIconOfflineNotification, 19);
        SettingsBindingImpl.viewIndices.put(R.id.textViewOfflineNotificationTitle, 20);
        SettingsBindingImpl.viewIndices.put(R.id.textViewOfflineNotificationSubtitle, 21);
        SettingsBindingImpl.viewIndices.put(R.id.imageViewLineThree, 22);
        SettingsBindingImpl.viewIndices.put(R.id.titleGeneralSettings, 23);
        SettingsBindingImpl.viewIndices.put(R.id.layoutShareApp, 24);
        SettingsBindingImpl.viewIndices.put(R.id.viewIconShareApp, 25);
        SettingsBindingImpl.viewIndices.put(R.id.textViewShareAppTitle, 26);
        SettingsBindingImpl.viewIndices.put(R.id.textViewShareAppSubtitle, 27);
        SettingsBindingImpl.viewIndices.put(R.id.layoutReportProblem, 28);
        SettingsBindingImpl.viewIndices.put(R.id.viewIconReportProblem, 29);
        SettingsBindingImpl.viewIndices.put(R.id.textViewReportProblemTitle, 30);
        SettingsBindingImpl.viewIndices.put(R.id.textViewReportProblemSubtitle, 31);
        SettingsBindingImpl.viewIndices.put(R.id.layoutPrivacyPolicy, 32);
        SettingsBindingImpl.viewIndices.put(R.id.viewIconPrivacyPolicy, 33);
        SettingsBindingImpl.viewIndices.put(R.id.textViewPrivacyPolicyTitle, 34);
        SettingsBindingImpl.viewIndices.put(R.id.textViewPrivacyPolicySubtitle, 35);
        SettingsBindingImpl.viewIndices.put(R.id.layoutRateUs, 36);
        SettingsBindingImpl.viewIndices.put(R.id.viewIconRateUs, 37);
        SettingsBindingImpl.viewIndices.put(R.id.textViewRateUsTitle, 38);
        SettingsBindingImpl.viewIndices.put(R.id.textViewRateUsSubtitle, 39);
        SettingsBindingImpl.viewIndices.put(R.id.layoutAppVersion, 40);
        SettingsBindingImpl.viewIndices.put(R.id.viewIconAppVersion, 41);
        SettingsBindingImpl.viewIndices.put(R.id.textViewAppVersionSubtitle, 42);
        SettingsBindingImpl.viewIndices.put(R.id.layoutLogout, 43);
        SettingsBindingImpl.viewIndices.put(R.id.viewIconLogout, 44);
        SettingsBindingImpl.viewIndices.put(R.id.textViewLogoutTitle, 45);
        SettingsBindingImpl.viewIndices.put(R.id.textViewLogoutSubtitle, 46);
    }
}
