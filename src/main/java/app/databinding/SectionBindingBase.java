package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tracklog.TrackLogItemViewState;

/**
 * Holds the title, subtitle and value texts of one track log section and the TrackLogItemViewState
 * shown in them.
 */
public abstract class SectionBindingBase extends ViewDataBinding {
    /**
     * Public and mutable; a plain assignment does not refresh the views.
     */
    public TrackLogItemViewState mSectionData;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    public SectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout titleLayout, LinearLayout tilValue,
                              AppCompatTextView subtitleText, AppCompatTextView titleText,
                              AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setSectionData(TrackLogItemViewState sectionData);
}
