package app.navigation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

/**
 * Holds the entry and the exact observer that getNavigationResult added to the entry's lifecycle,
 * so the call at destroy time targets that same instance.
 */
public final class DestroyObserverRemover implements LifecycleEventObserver {

    public final NavBackStackEntry backStackEntry;
    public final LifecycleEventObserver observer;

    public DestroyObserverRemover(final NavBackStackEntry backStackEntry, final LifecycleEventObserver observer) {
        this.backStackEntry = backStackEntry;
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner owner, final Lifecycle.Event event) {
        // Only ON_DESTROY triggers the call; every other event is ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            backStackEntry.getLifecycle().removeObserver(observer);
        }
    }
}
