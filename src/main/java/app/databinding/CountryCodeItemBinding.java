/*
 * Abstract binding for one country-code list row. It keeps the flag image view and the country
 * text view found in the row, and it holds the CountryCodeItemViewState last given to setCountry,
 * which the subclass turns into view content.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import countrycode.CountryCodeItemViewState;

public abstract class CountryCodeItemBinding extends ViewDataBinding {
    public final AppCompatImageView imageViewFlag;
    public final AppCompatTextView textViewCountry;
    public CountryCodeItemViewState mCountry;

    public CountryCodeItemBinding(final Object _bindingComponent, final View _root,
                                  final int _localFieldCount, final AppCompatImageView imageViewFlag,
                                  final AppCompatTextView textViewCountry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewFlag = imageViewFlag;
        this.textViewCountry = textViewCountry;
    }

    /**
     * Implementations store the state, set a dirty bit and schedule a rebind. The views change
     * only when executeBindings runs.
     */
    public abstract void setCountry(CountryCodeItemViewState country);
}
