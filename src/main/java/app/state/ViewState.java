/*
 * Defines the possible display states as an abstract base with nine nested final subclasses, each
 * holding no data and exposing a shared INSTANCE. Callers tell the states apart only by their
 * type, for example with instanceof, because no subclass carries any fields.
 */
package app.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Состояния отображения.
 * */
public abstract class ViewState {
    public ViewState() {}

    /**
     * Ignores its marker argument. Every nested state calls this form with null, so it behaves
     * exactly like the no-argument constructor.
     */
    public ViewState(DefaultConstructorMarker marker) {}

    /**
     * Each state below follows the same pattern. Because the constructor stays public, new
     * Loading() creates a separate object, so a reference comparison with INSTANCE matches only
     * the shared one.
     */
    public static final class Loading extends ViewState { public static final Loading INSTANCE = new Loading(); public Loading() { super(null); } }
    public static final class Refreshing extends ViewState { public static final Refreshing INSTANCE = new Refreshing(); public Refreshing() { super(null); } }
    public static final class Done extends ViewState { public static final Done INSTANCE = new Done(); public Done() { super(null); } }
    public static final class Error extends ViewState { public static final Error INSTANCE = new Error(); public Error() { super(null); } }
    public static final class Empty extends ViewState { public static final Empty INSTANCE = new Empty(); public Empty() { super(null); } }
    public static final class Retrying extends ViewState { public static final Retrying INSTANCE = new Retrying(); public Retrying() { super(null); } }
    public static final class Idle extends ViewState { public static final Idle INSTANCE = new Idle(); public Idle() { super(null); } }
    public static final class Paused extends ViewState { public static final Paused INSTANCE = new Paused(); public Paused() { super(null); } }
    public static final class Offline extends ViewState { public static final Offline INSTANCE = new Offline(); public Offline() { super(null); } }
}
