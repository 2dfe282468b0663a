/*
 * Declares the day-of-month and day-name text fields and the TrackDateItemViewState bound to them.
 * A subclass fills in the binding through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tracklog.TrackDateItemViewState;

public abstract class TextPairBindingBase extends ViewDataBinding {
    /**
     * Item from the last setItem call, or null before any call.
     */
    public TrackDateItemViewState mItem;
    public final AppCompatTextView textViewDay;
    public final AppCompatTextView textViewDayName;

    /**
     * The first text argument becomes textViewDay and the second textViewDayName.
     */
    public TextPairBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatTextView textViewDay, AppCompatTextView textViewDayName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewDay = textViewDay;
        this.textViewDayName = textViewDayName;
    }

    public abstract void setItem(TrackDateItemViewState item);
}
