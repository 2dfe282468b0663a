/*
 * Abstract binding for a pager item layout that keeps the container and two text views as final
 * fields and holds the OnboardingPagerItemData to show. Subclasses implement setItem to store the
 * item and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.login.OnboardingPagerItemData;

public abstract class AbstractItemBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public OnboardingPagerItemData mItem;

    /**
     * The subtitle view arrives before the title view, so a caller must pass them in that order
     * for the assignments below to land in the right fields.
     */
    public AbstractItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
            , AppCompatTextView subtitleText
            , AppCompatTextView titleText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleText;
        this.subtitleView = subtitleText;
    }
    public abstract void setItem(OnboardingPagerItemData item);

}
