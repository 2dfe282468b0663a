/*
 * Abstract binding for the notifications screen. Of the four views passed in, it keeps only the
 * root ConstraintLayout and the notifications RecyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NotificationsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ConstraintLayout container;

    /**
     * The line view and the title text are received but not stored.
     */
    public NotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View imageViewLine
            , ConstraintLayout container
            , RecyclerView recyclerViewNotifications
            , AppCompatTextView textViewTitle
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerViewNotifications;
        this.container = container;
    }

    public static final int NONE = 0;
}
