/*
 * Fixed authentication outcomes, each paired with a string label.
 */
package app.auth;

public enum AuthStatus {

    SIGN_UP_SUCCESS("SignUpSuccess"),
    LOGIN_SUCCESS("LoginSuccess"),
    FAILED("Failed");

    public final String label;

    AuthStatus(String label) {
        this.label = label;
    }
}
