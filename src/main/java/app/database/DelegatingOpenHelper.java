package app.database;

import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;

/**
 * Name and write-ahead logging are forwarded to delegate, which must be set before either is
 * called.
 */
public final class DelegatingOpenHelper implements SqlOpenHelper, DelegateProvider {

    public SqlOpenHelper delegate;
    public DelegatingOpenHelper.DelegatingDatabase databaseHolder;

    @Override
    public SqlOpenHelper getDelegate() {
        return delegate;
    }

    @Override
    public SqlDatabase getWritableDatabase() {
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
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    public static final class DelegatingDatabase implements SqlDatabase {

        @Override
        public void execSQL(String sql) {

        }
    }
}
