/*
 * Immutable holder for one login result, which may be null; equals, hashCode and toString all
 * depend only on that result.
 */
package app.login;

import wa.online.tracker.familog.data.login.LoginResult;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewState {
    public final LoginResult loginResponse;

    public LoginViewState(LoginResult loginResponse) {
        this.loginResponse = loginResponse;
    }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;

    if (!(other instanceof LoginViewState))
      return false;

    LoginViewState that = (LoginViewState) other;
    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
    if (!Intrinsics.areEqual(this.loginResponse, that.loginResponse))
      return false;

    return true;
  }

    /**
     * The no-argument form leaves the result null.
     */
    public LoginViewState() {
      this(null);
    }

    // Default-argument constructor; the response is always left empty.
    public LoginViewState(LoginResult loginResponse, int mask) {
      this.loginResponse = null;
    }

  @Override
    public int hashCode() {
        // Agrees with equals: any two states with a null result hash to 0.
        return this.loginResponse == null ? 0 : this.loginResponse.hashCode();
    }

    public String toString() {
        // The label reads LoginFragmentViewState, not this class's name.
        StringBuilder builder = new StringBuilder("LoginFragmentViewState(loginResponse=")
                .append(this.loginResponse)
                .append(')');
        return builder.toString();
    }
}
