/*
 * Declares the track row's avatar, initial, name, phone and status fields and the
 * TrackListItemViewState bound to them. The row is filled in by a subclass through setTrack.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.tracklist.TrackListItemViewState;

public abstract class TrackItemBindingBase extends ViewDataBinding {
    /**
     * Row state from the last setTrack call, or null before any call; with null, the rebind clears
     * the row.
     */
    public TrackListItemViewState mTrack;
    public final AppCompatImageView avatarImage;
    public final AppCompatTextView initialText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView statusText;

    /**
     * The argument order must match the casts in TrackItemBinding's constructor, since the fields
     * are assigned by position.
     */
    public TrackItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView avatarImage, AppCompatTextView initialText,
                                AppCompatTextView nameText, AppCompatTextView phoneText, AppCompatTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.initialText = initialText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.statusText = statusText;
    }

    public abstract void setTrack(TrackListItemViewState track);
}
