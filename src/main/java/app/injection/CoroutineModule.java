/*
 * Declares no members, so it provides no bindings itself.
 */
package app.injection;

public final class CoroutineModule {
}
