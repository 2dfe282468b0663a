/*
 * Connects the add-track screen layout to an AddTrackViewState. The constructor gathers the
 * layout's views into a slot array, casts them into the base class fields and schedules a first
 * rebind. setState stores a new state and marks it dirty. executeBindings then copies the state's
 * name, national number, flag image path and "+"-prefixed country code into the views. mDirtyFlags
 * is shared between the setters and executeBindings under the binding's own lock, so views are
 * only written when bit 0 or bit 1 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import addtrack.AddTrackViewState;
import wa.online.tracker.familog.R;
import wa.online.tracker.familog.data.datasource.countrycode.model.CountryCode;

public class AddTrackBinding extends AddTrackBindingBase {

    /**
     * Maps the ids of views that get no bound value to their index in the array built by
     * mapBindings. Slots 0 to 4 are absent here; they hold the root and the four views that
     * executeBindings writes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 2.
     */
    public long mDirtyFlags = -1L;
    /**
     * flagImage and countryCodeText are kept only on this class, not on the base, and
     * executeBindings writes them on every dirty rebind.
     */
    public final AppCompatImageView flagImage;
    public final AppCompatTextView countryCodeText;

    static {
        sViewsWithIds.put(wa.online.tracker.familog.R.id.buttonBack, 5);
        sViewsWithIds.put(wa.online.tracker.familog.R.id.textViewTitle, 6);
        sViewsWithIds.put(wa.online.tracker.familog.R.id.imageViewLine, 7);
        sViewsWithIds.put(wa.online.tracker.familog.R.id.layoutSelectFromContacts, 8);
        sViewsWithIds.put(wa.online.tracker.familog.R.id.imageViewDescription, 9);
        sViewsWithIds.put(wa.online.tracker.familog.R.id.textViewDescriptionTitle, 10);
        sViewsWithIds.put(wa.online.tracker.familog.R.id.tilName, 11);
        sViewsWithIds.put(wa.online.tracker.familog.R.id.layoutCountryCode, 12);
        sViewsWithIds.put(wa.online.tracker.familog.R.id.tilPhoneNumber, 13);
        sViewsWithIds.put(wa.online.tracker.familog.R.id.buttonAddTrack, 14);
    }

    public AddTrackBinding(DataBindingComponent bindingComponent,
                           View root) {
        // 15 is the size of the slot array, indices 0 to 14, which matches the highest index used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private AddTrackBinding(DataBindingComponent bindingComponent,
                            View root, Object[] bindings) {
        // Casts follow the slot numbers in sViewsWithIds; changing either alone breaks the casts.
        // Slot 0, the root, is passed as layoutRoot and slot 8 as layoutSelectFromContacts.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[14],
                (AppCompatImageView) bindings[5], (AppCompatEditText) bindings[1],
                (AppCompatEditText) bindings[4], (AppCompatImageView) bindings[9],
                (View) bindings[7], (LinearLayout) bindings[12], (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[8], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[6], (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[13]);

        // Clears the tags that the layout used to locate the bound views, so those tags do not
        // stay on the views after mapping.
        this.nameEditText.setTag(null);
        this.phoneEditText.setTag(null);
        this.layoutRoot.setTag(null);
        this.flagImage = (AppCompatImageView) bindings[2];
        this.flagImage.setTag(null);
        this.countryCodeText = (AppCompatTextView) bindings[3];
        this.countryCodeText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // looked up from the view.
        root.setTag(R.id.dataBinding, this);
        // mState is still null at this point, so the first rebind writes null text and a null
        // image path into the bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 means rebind everything and setState sets bit 0. executeBindings reacts
            // to either.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the bits set by the constructor before any
            // state exists.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen under one lock. A setState that runs during the rebind
            // therefore sets a fresh bit and gets its own pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddTrackViewState state = mState;
        String countryCodeValue = null;
        String stateTrackName = null;
        String flagImagePath;
        String stateTrackNationalNumber;
        String plusCountryCode;

        // The state is read only when bit 0 or bit 1 is set and a state exists. Otherwise the else
        // branch leaves every value null.
        if ((dirtyFlags & 0x3L) != 0 && state != null) {
            CountryCode selectedCountryCode = state.selectedCountryCode;
            flagImagePath = selectedCountryCode == null ? null : new StringBuilder("file:///android_asset/")
                    .append(selectedCountryCode.getCountryFlagPath())
                    .append(".svg")
                    .toString();
            stateTrackNationalNumber = state.trackNationalNumber;
            CountryCode stateSelectedCountryCode = state.selectedCountryCode;
            if (stateSelectedCountryCode != null) {
                countryCodeValue = stateSelectedCountryCode.getCountryCode();
            }
            // A country code "44" becomes "+44". With no selected country, or a null code, the
            // text stays null.
            plusCountryCode = countryCodeValue == null ? null : "+" + countryCodeValue;
            stateTrackName = state.trackName;
        } else {
            plusCountryCode = null;
            flagImagePath = null;
            stateTrackNationalNumber = null;
        }
        // When the flags are dirty but the state is null, all four views receive null, which
        // clears the previous values.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameEditText, stateTrackName);
            TextViewBindingAdapter.setText(this.phoneEditText, stateTrackNationalNumber);
            ImageBindingAdapter.loadImage(this.flagImage, flagImagePath);
            TextViewBindingAdapter.setText(this.countryCodeText, plusCountryCode);
        }
    }

    @Override
    public void setState(AddTrackViewState state) {
        // The state is stored before the flag is set, so the rebind that the flag triggers reads
        // the new state.
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
