/*
 * Defers the ViewModelStore lookup. Each invoke calls the wrapped Function0, casts its result to
 * ViewModelStoreOwner and returns that owner's store. The owner is therefore found only when the
 * view model is first requested.
 */
package wa.online.tracker.familog.ui.tracklist;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreProvider(Function0 valueProvider) {
        super(0);
        this.provider = valueProvider;
    }

    @Override
    public Object invoke() {
        // The producer must return a ViewModelStoreOwner; any other object makes the cast throw
        // ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) this.provider.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}
