package app.database;

import sqlite.SqlOpenHelper;

/**
 * Exposes a wrapped helper. For example, DelegatingOpenHelper returns its delegate.
 */
public interface DelegateProvider {
    SqlOpenHelper getDelegate();
}
