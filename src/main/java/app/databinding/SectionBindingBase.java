/*
 * Declares the start time, end time and duration text fields of a track log section, plus its
 * TrackLogItemViewState. The subclass writes these fields when setSectionData is called.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tracklog.TrackLogItemViewState;

/**
 * Holds the start, end and duration texts of one track log section and the TrackLogItemViewState
 * shown in them.
 */
public abstract class SectionBindingBase extends ViewDataBinding {
    /**
     * Value from the last setSectionData call, or null before any call.
     */
    public TrackLogItemViewState mSectionData;
    public final AppCompatTextView textViewDuration;
    public final AppCompatTextView textViewEndTime;
    public final AppCompatTextView textViewStartTime;

    /**
     * Arguments are matched to fields by position, so a subclass must pass them in exactly this
     * order.
     */
    public SectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout layoutEndTime, LinearLayout layoutStartTime,
                              AppCompatTextView textViewDuration, AppCompatTextView textViewEndTime,
                              AppCompatTextView textViewStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewDuration = textViewDuration;
        this.textViewEndTime = textViewEndTime;
        this.textViewStartTime = textViewStartTime;
    }

    public abstract void setSectionData(TrackLogItemViewState sectionData);
}
