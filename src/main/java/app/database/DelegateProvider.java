/*
 * Exposes the wrapped SupportSQLiteOpenHelper that a delegating helper forwards to.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface DelegateProvider {
    SupportSQLiteOpenHelper getDelegate();
}
