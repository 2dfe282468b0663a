/*
 * Immutable request value holding a push token, with equality, hash and text form all derived from
 * that single field.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class UserRegistrationDataRequest {

    public final String pushToken;

    public UserRegistrationDataRequest(String pushToken) {
        this.pushToken = pushToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserRegistrationDataRequest)) return false;
        UserRegistrationDataRequest that = (UserRegistrationDataRequest) o;
        // Intrinsics.areEqual is null-safe, so two requests with null tokens compare equal.
        if (!Intrinsics.areEqual(pushToken, that.pushToken)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Requires a non-null pushToken, since the token's own hashCode is called.
        return pushToken.hashCode();
    }

    @Override
    public String toString() {
        return "UserRegistrationDataRequest(pushToken=" + pushToken + ')';
    }
}
