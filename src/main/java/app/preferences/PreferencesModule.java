package app.preferences;

public final class PreferencesModule {
}
