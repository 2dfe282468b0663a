package wa.online.tracker.familog.ui.tracklog;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public LogStoreOwnerProvider(Function0 valueProvider) {
        super(0);
        this.provider = valueProvider;
    }

    @Override
    public Object invoke() {
        // The cast requires the supplied object to be a ViewModelStoreOwner, and anything else
        // throws ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) this.provider.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}
