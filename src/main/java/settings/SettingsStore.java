/*
 * Reads and writes the single SettingsData record under the key "SETTINGS_KEY" in the injected
 * JsonPrefsStore. getSettings passes a SettingsData with both flags on (mask 3) as the second
 * argument of load.
 */
package settings;

import app.prefs.JsonPrefsStore;

public final class SettingsStore {

    public final JsonPrefsStore<SettingsData> store;

    public SettingsStore(JsonPrefsStore<SettingsData> store) {
        this.store = store;
    }

    public final SettingsData getSettings() {
        return this.store.load("SETTINGS_KEY", new SettingsData(false, false, 3), SettingsData.class);
    }

    public final void save(SettingsData settingsData) {
        this.store.save("SETTINGS_KEY", settingsData);
    }
}
