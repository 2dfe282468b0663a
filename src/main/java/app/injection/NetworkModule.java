/*
 * Contains no members and provides no bindings itself.
 */
package app.injection;

public final class NetworkModule {
}
