/*
 * Abstract binding for the country-code screen. The constructor receives four views but keeps only
 * the back button and the country list as fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CountryCodesBinding extends ViewDataBinding {
    public final AppCompatImageView buttonBack;
    public final RecyclerView recyclerViewCountryCodes;

    public CountryCodesBinding(final Object _bindingComponent, final View _root,
                               final int _localFieldCount, final AppCompatImageView buttonBack,
                               final View imageViewLine, final RecyclerView recyclerViewCountryCodes,
                               final AppCompatTextView textViewTitle) {
        // The local field count goes through to ViewDataBinding unchanged, and the subclass passes
        // zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.recyclerViewCountryCodes = recyclerViewCountryCodes;
    }
}
