/*
 * Declares the title and subtitle text fields and the TorviLioPagerItemData bound to them. The
 * binding itself is left to a subclass through setData.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.torvilio.TorviLioPagerItemData;

/**
 * Holds the title and subtitle of one become-pro pager page and the TorviLioPagerItemData shown
 * in it.
 */
public abstract class TitleSubtitleBindingBase extends ViewDataBinding {
    /**
     * Data from the last setData call, or null before any call.
     */
    public TorviLioPagerItemData mData;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Note the order: subtitleText comes before titleText, and a subclass must pass its views in
     * that order.
     */
    public TitleSubtitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatTextView subtitleText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setData(TorviLioPagerItemData data);
}
