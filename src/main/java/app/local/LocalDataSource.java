/*
 * Puts a FamilogDao (kind 24) or a SettingsStore (kind 25) into TaggedHolder, whose kind selects
 * its behaviour.
 */
package app.local;

import app.dao.FamilogDao;
import settings.SettingsStore;

public class LocalDataSource extends TaggedHolder {

    public LocalDataSource(FamilogDao familogDao) {
        super(familogDao);
    }

    /**
     * A null store throws, since the superclass checks it before keeping it.
     */
    public LocalDataSource(SettingsStore settingsStore) {
        super(settingsStore);
    }
}
