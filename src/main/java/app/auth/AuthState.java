/*
 * Models authentication screen state as subclasses of one abstract type: shared Idle and Loading
 * instances, and Error carrying the Throwable behind a failure.
 */
package app.auth;

abstract public class AuthState {

    public static final class Idle extends AuthState {
        public static final AuthState.Idle INSTANCE = new AuthState.Idle();

        public Idle() {}
    }

    public static final class Loading extends AuthState {

        public static final AuthState.Loading INSTANCE = new AuthState.Loading();

        public Loading() {}
    }

    public static final class Error extends AuthState {
        /**
         * Stored as given; the constructor accepts null.
         */
        public final Throwable throwable;

        public Error(Throwable throwable) {
            this.throwable = throwable;
        }
    }

    public AuthState() {
    }
}
