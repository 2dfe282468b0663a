/*
 * Result hierarchy for a push token with two outcomes: Empty as one shared instance, and Error
 * holding the Throwable cause.
 */
package app.pushtoken;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PushTokenResult {

    public PushTokenResult() {
    }

    /**
     * The marker argument is ignored; subclasses pass null.
     */
    public PushTokenResult(DefaultConstructorMarker marker) {
    }

    public static final class Empty extends PushTokenResult {

        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    public static final class Error extends PushTokenResult {

        public final Throwable cause;

        public Error(Throwable cause) {
            super(null);
            this.cause = cause;
        }
    }
}
