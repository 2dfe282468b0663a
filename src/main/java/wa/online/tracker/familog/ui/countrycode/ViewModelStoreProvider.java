package wa.online.tracker.familog.ui.countrycode;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.function.a_2;

import fb.j_2;
import fb.k_2;

/**
 * Yields the ViewModelStore of the owner returned by the wrapped provider. That owner must
 * implement ViewModelStoreOwner, or the cast fails.
 */
public final class ViewModelStoreProvider extends k_2 implements a_2 {
    public final a_2 ownerProvider;

    public ViewModelStoreProvider(a_2 ownerProvider2) {
        super(0);
        ownerProvider = ownerProvider2;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
        j_2.b(store, "ownerProducer().viewModelStore");
        return store;
    }
}
