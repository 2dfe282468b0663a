/*
 * Holds typed references to the add-track layout's views and the AddTrackViewState bound to them,
 * and leaves the binding logic to a subclass through setState. The subclass supplies the views in
 * constructor order, and this class keeps the ones that executeBindings and callers reach by
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import addtrack.AddTrackViewState;

public abstract class AddTrackBindingBase extends ViewDataBinding {
    /**
     * The state most recently passed to setState. It is read by executeBindings and stays null
     * until the first setState call.
     */
    public AddTrackViewState mState;
    public final AppCompatButton addButton;
    public final AppCompatImageView backImage;
    public final AppCompatEditText nameEditText;
    public final LinearLayout countryCodeLayout;
    public final ConstraintLayout layoutRoot;
    public final ConstraintLayout layoutSelectFromContacts;
    public final AppCompatEditText phoneEditText;

    /**
     * The argument order must match the casts in AddTrackBinding's constructor, because each
     * argument is bound to a field purely by position.
     */
    public AddTrackBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatButton addButton, AppCompatImageView backImage,
                               AppCompatEditText nameEditText, AppCompatEditText phoneEditText,
                               AppCompatImageView descriptionImage, View line,
                               LinearLayout countryCodeLayout, ConstraintLayout layoutRoot,
                               ConstraintLayout layoutSelectFromContacts, AppCompatTextView descriptionTitleText,
                               AppCompatTextView titleText, TextInputLayout tilName,
                               TextInputLayout tilPhoneNumber) {
        // The subclass passes 0 local fields, so no observable fields are watched and rebinds come
        // only from setState and invalidateAll.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.backImage = backImage;
        this.nameEditText = nameEditText;
        this.phoneEditText = phoneEditText;
        this.countryCodeLayout = countryCodeLayout;
        this.layoutRoot = layoutRoot;
        this.layoutSelectFromContacts = layoutSelectFromContacts;
    }

    /**
     * Implementations must store the state and request a rebind; the view fields are only updated
     * by executeBindings.
     */
    public abstract void setState(AddTrackViewState state);
}
