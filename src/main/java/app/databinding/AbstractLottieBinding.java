/*
 * Abstract binding for an error layout with a Lottie animation view and two text views. The
 * constructor receives those views but keeps none of them, passing only the base arguments on.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractLottieBinding extends ViewDataBinding {
    public AbstractLottieBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView imageViewError
            , MaterialTextView textViewErrorDescription
            , MaterialTextView textViewErrorTitle
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
