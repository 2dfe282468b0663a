/*
 * Resolves a ViewModelStore lazily: each call invokes the owner producer, casts the result to
 * ViewModelStoreOwner and returns its store. Used with FragmentProvider, this scopes a view model
 * to that fragment; a producer that returns a non-owner fails the cast.
 */
package wa.online.tracker.familog.ui.countrycode;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public ViewModelStoreProvider(Function0 provider) {
        super(0);
        ownerProvider = provider;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}
