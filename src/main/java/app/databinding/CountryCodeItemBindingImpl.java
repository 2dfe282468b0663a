/*
 * Fills a country-code row from its view state. setCountry stores the state and sets one dirty
 * bit, and invalidateAll sets another; both then schedule a rebind. executeBindings takes and
 * clears the bits under the object lock. If either bit was set, it writes the flag image and the
 * country label, both derived from the state's countryCode.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import countrycode.CountryCodeItemViewState;
import wa.online.tracker.familog.R;

public class CountryCodeItemBindingImpl extends CountryCodeItemBinding {

    /**
     * Bit 0x1 means a new country was set and bit 0x2 means everything is invalid. The starting
     * value is replaced when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public CountryCodeItemBindingImpl(final DataBindingComponent component, final View root) {
        // Three binding slots hold the root layout, the flag and the text view, which mapBindings
        // finds through their layout tags.
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private CountryCodeItemBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root, 0, (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.imageViewFlag.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        textViewCountry.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CountryCodeItemViewState country = mCountry;
        final long changedFlags = dirtyFlags & 0x3L;
        String flagPath = null;
        String countryText;

        if (changedFlags != 0 && country != null) {
            final Context context = getRoot().getContext();
            countryText = context.getString(country.countryCode.getCountryNameRes()) + " (+"
                    + country.countryCode.getCountryCode() + ")";
            flagPath = "file:///android_asset/" + country.countryCode.getCountryFlagPath() + ".svg";
        } else {
            countryText = null;
        }
        if (changedFlags != 0) {
            ImageBindingAdapter.loadImage(this.imageViewFlag, flagPath);
            TextViewBindingAdapter.setText(this.textViewCountry, countryText);
        }
    }

    @Override
    public void setCountry(final CountryCodeItemViewState country) {
        this.mCountry = country;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
