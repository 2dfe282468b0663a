package app.database;

import sqlite.SqlStatement;

public abstract class SingleStatementTask<T> extends SharedStatement {

    public SingleStatementTask(DatabaseBase database) {
        super(database);
    }

    public abstract void bind(SqlStatement statement, T t);

    /**
     * On failure the statement is released before rethrowing. On success lock is cleared only when
     * the cached statement was used.
     */
    public final void execute(T t) {
        SqlStatement statement = acquire();
        try {
            bind(statement, t);
            statement.executeUpdate();
        } catch (Throwable e) {
            release(statement);
            throw e;
        }
        if (statement == cachedStatement) {
            lock.set(false);
        }
    }
}
