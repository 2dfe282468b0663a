/*
 * Outcome of fetching a push token, read through getMessage: Success carries the token itself as
 * its message, and Failure carries the text given at construction.
 */
package app.pushtoken;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PushTokenState {
    public final String message;

    public PushTokenState(String message, DefaultConstructorMarker marker) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public static final class Success extends PushTokenState {
        /**
         * Shadows the base field with the same value, which getMessage returns.
         */
        public final String message;

        public Success(String message) {
            super(message, null);
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }

    public static final class Failure extends PushTokenState {
        public final String message;

        /**
         * The listeners in this package pass an empty message, so the text read back from them is
         * empty.
         */
        public Failure(String message, Throwable cause) {
            super(message, null);
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }
}
