/*
 * Wraps another SupportSQLiteOpenHelper and reports it through DelegateProvider; the database name
 * and write-ahead-logging flag go straight to that delegate.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DelegatingOpenHelper implements SupportSQLiteOpenHelper, DelegateProvider {

    /**
     * Must be set before getDatabaseName or setWriteAheadLoggingEnabled is called, since both
     * dereference it with no null check.
     */
    public SupportSQLiteOpenHelper delegate;
    public DelegatingOpenHelper.DelegatingDatabase databaseHolder;

    @Override
    public SupportSQLiteOpenHelper getDelegate() {
        return delegate;
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        databaseHolder.getClass();
        throw null;
    }

    // Always fails; the delegate is not closed here.
    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        // The flag is not stored here, so only the delegate holds the setting.
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    public static final class DelegatingDatabase implements SupportSQLiteDatabase {

        @Override
        public void execSQL(String sql) {

        }
    }
}
