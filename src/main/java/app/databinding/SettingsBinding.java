package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.settings.ui.SettingsFragmentViewState;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the settings screen. It keeps the eight rows, the two switches, the section title and
 * two labels as fields, and drops the other views.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    public final ConstraintLayout rowFirst;
    public final ConstraintLayout rowSecond;
    public final ConstraintLayout rowThird;
    public final ConstraintLayout rowFourth;
    public final ConstraintLayout rowFifth;
    public final ConstraintLayout rowSixth;
    public final ConstraintLayout rowSeventh;
    public final ConstraintLayout rowEighth;
    public final SwitchMaterial switchFirst;
    public final SwitchMaterial switchSecond;
    public final AppCompatTextView labelFirst;
    public final MaterialTextView titleText;
    public final AppCompatTextView labelSecond;
    public SettingsFragmentViewState mState;

    /**
     * Arguments are purely positional. Many neighbouring parameters share a type, so passing views
     * in the wrong order still compiles but wires the wrong views.
     */
    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View divider1
            , View divider2
            , View divider3
            , ConstraintLayout layoutContent
            , ConstraintLayout rowFirst
            , ConstraintLayout layoutHeader
            , ConstraintLayout rowSecond
            , ConstraintLayout rowThird
            , ConstraintLayout rowFourth
            , ConstraintLayout rowFifth
            , ConstraintLayout rowSixth
            , ConstraintLayout rowSeventh
            , ConstraintLayout rowEighth
            , SwitchMaterial switchFirst
            , SwitchMaterial switchSecond
            , AppCompatTextView textViewFirstLabel
            , AppCompatTextView textViewFirst
            , MaterialTextView textViewSectionTitle
            , AppCompatTextView textViewSecondLabel
            , AppCompatTextView textViewSecondDescription
            , AppCompatTextView textViewSecond
            , AppCompatTextView textViewThird
            , AppCompatTextView textViewThirdLabel
            , AppCompatTextView textViewFourth
            , AppCompatTextView textViewFourthLabel
            , AppCompatTextView textViewFifth
            , AppCompatTextView textViewFifthLabel
            , AppCompatTextView textViewSixth
            , AppCompatTextView textViewSixthLabel
            , AppCompatTextView textViewSeventh
            , AppCompatTextView textViewSeventhLabel
            , AppCompatTextView textViewEighth
            , AppCompatTextView textViewEighthLabel
            , AppCompatTextView textViewNinth
            , AppCompatTextView textViewNinthLabel
            , MaterialTextView textViewSectionTitleSecond
            , MaterialTextView textViewSectionTitleThird
            , MaterialTextView textViewSectionTitleFourth
            , View divider4
            , View divider5
            , View divider6
            , View divider7
            , View divider8
            , View divider9
            , View divider10
            , View divider11
            , View divider12
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.rowFifth = rowFifth;
        this.rowSixth = rowSixth;
        this.rowSeventh = rowSeventh;
        this.rowEighth = rowEighth;
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
        // labelFirst holds textViewFirst, not textViewFirstLabel. In the same way, labelSecond
        // holds textViewSecond.
        this.labelFirst = textViewFirst;
        this.titleText = textViewSectionTitle;
        this.labelSecond = textViewSecond;
    }
    /**
     * Implementations store the state and schedule a rebind.
     */
    public abstract void setState(SettingsFragmentViewState State);

}
