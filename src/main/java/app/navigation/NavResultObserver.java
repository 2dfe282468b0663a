/*
 * Delivers a navigation result stored in a back stack entry's SavedStateHandle. On each ON_RESUME
 * of the observed lifecycle it checks for key, passes a non-null value to callback, and removes
 * the key so the value is handled once. Other events are ignored.
 */
package app.navigation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function1;

public final class NavResultObserver implements LifecycleEventObserver {

    public final NavBackStackEntry backStackEntry;
    public final String key;
    public final Function1 callback;

    public NavResultObserver(final NavBackStackEntry backStackEntry, final String key, final Function1 callback) {
        this.backStackEntry = backStackEntry;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner owner, final Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            final boolean containsKey = backStackEntry.getSavedStateHandle().contains(key);
            if (containsKey) {
                final Object value = backStackEntry.getSavedStateHandle().get(key);
                // A key present with a null value is removed without invoking the callback.
                if (value != null) {
                    callback.invoke(value);
                }
                // Deliver the result only once
                final SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
                savedStateHandle.remove(key);
            }
        }
    }
}
