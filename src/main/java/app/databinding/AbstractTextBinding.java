/*
 * Abstract binding for a card with an image and a text view. Only the text view is kept, exposed
 * as textView; the image view is received and not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractTextBinding extends ViewDataBinding {
    public final MaterialTextView textView;
    public AbstractTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imageViewAddFamilyMember
            , MaterialTextView textViewButtonAddYourTrack
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textViewButtonAddYourTrack;
    }

}
