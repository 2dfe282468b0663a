/*
 * Declares the settings screen binding. Its constructor receives the 47 views of the layout in a
 * fixed order, and its state field of type SettingsFragmentViewState is filled through the
 * abstract setState. Callers reach the rows, switches and texts through the public final fields.
 * Views not kept in a field are reachable only by walking the root view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.settings.ui.SettingsFragmentViewState;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the settings screen. It keeps the eight rows, the two switches, the copy-ID text and
 * two labels as fields, and drops the other views.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    public final ConstraintLayout layoutLogout;
    public final ConstraintLayout layoutOfflineNotificationSettings;
    public final ConstraintLayout layoutOnlineNotificationSettings;
    public final ConstraintLayout layoutPrivacyPolicy;
    public final ConstraintLayout layoutRateUs;
    public final ConstraintLayout layoutReportProblem;
    public final ConstraintLayout layoutRoot;
    public final ConstraintLayout layoutShareApp;
    public final SwitchMaterial switchOfflineNotifications;
    public final SwitchMaterial switchOnlineNotifications;
    /**
     * Apart from the copy-ID text, the only text views kept are the app version value and the user
     * ID. All titles and subtitles are passed in but not stored.
     */
    public final AppCompatTextView textViewAppVersionValue;
    public final MaterialTextView textViewCopyID;
    public final AppCompatTextView textViewMyId;
    /**
     * Starts as null, and this class never assigns it, so only subclasses fill it.
     */
    public SettingsFragmentViewState mState;

    /**
     * Parameters follow the alphabetical order of the view ids, so a subclass must pass views in
     * exactly this sequence. Swapping two views of the same type would still compile and bind the
     * wrong view to a field.
     */
    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View imageViewLine
            , View imageViewLineThree
            , View imageViewLineTwo
            , ConstraintLayout layoutAppVersion
            , ConstraintLayout layoutLogout
            , ConstraintLayout layoutMyInfo
            , ConstraintLayout layoutOfflineNotificationSettings
            , ConstraintLayout layoutOnlineNotificationSettings
            , ConstraintLayout layoutPrivacyPolicy
            , ConstraintLayout layoutRateUs
            , ConstraintLayout layoutReportProblem
            , ConstraintLayout layoutRoot
            , ConstraintLayout layoutShareApp
            , SwitchMaterial switchOfflineNotifications
            , SwitchMaterial switchOnlineNotifications
            , AppCompatTextView textViewAppVersionSubtitle
            , AppCompatTextView textViewAppVersionValue
            , MaterialTextView textViewCopyID
            , AppCompatTextView textViewLogoutSubtitle
            , AppCompatTextView textViewLogoutTitle
            , AppCompatTextView textViewMyId
            , AppCompatTextView textViewName
            , AppCompatTextView textViewOfflineNotificationSubtitle
            , AppCompatTextView textViewOfflineNotificationTitle
            , AppCompatTextView textViewOnlineNotificationSubtitle
            , AppCompatTextView textViewOnlineNotificationTitle
            , AppCompatTextView textViewPrivacyPolicySubtitle
            , AppCompatTextView textViewPrivacyPolicyTitle
            , AppCompatTextView textViewRateUsSubtitle
            , AppCompatTextView textViewRateUsTitle
            , AppCompatTextView textViewReportProblemSubtitle
            , AppCompatTextView textViewReportProblemTitle
            , AppCompatTextView textViewShareAppSubtitle
            , AppCompatTextView textViewShareAppTitle
            , AppCompatTextView textViewTitle
            , MaterialTextView titleGeneralSettings
            , MaterialTextView titleNotificationSettings
            , MaterialTextView titleYourID
            , View viewIconAppVersion
            , View viewIconID
            , View viewIconLogout
            , View viewIconOfflineNotification
            , View viewIconOnlineNotification
            , View viewIconPrivacyPolicy
            , View viewIconRateUs
            , View viewIconReportProblem
            , View viewIconShareApp
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLogout = layoutLogout;
        this.layoutOfflineNotificationSettings = layoutOfflineNotificationSettings;
        this.layoutOnlineNotificationSettings = layoutOnlineNotificationSettings;
        this.layoutPrivacyPolicy = layoutPrivacyPolicy;
        this.layoutRateUs = layoutRateUs;
        this.layoutReportProblem = layoutReportProblem;
        this.layoutRoot = layoutRoot;
        this.layoutShareApp = layoutShareApp;
        this.switchOfflineNotifications = switchOfflineNotifications;
        this.switchOnlineNotifications = switchOnlineNotifications;
        this.textViewAppVersionValue = textViewAppVersionValue;
        this.textViewCopyID = textViewCopyID;
        this.textViewMyId = textViewMyId;
    }
    public abstract void setState(SettingsFragmentViewState state);

}
