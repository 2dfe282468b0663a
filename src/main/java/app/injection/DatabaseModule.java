/*
 * Has no members and supplies no bindings by itself.
 */
package app.injection;

public final class DatabaseModule {
}
