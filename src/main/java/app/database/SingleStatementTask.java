/*
 * Runs one prepared update or delete per call: acquire supplies the statement, the subclass binds
 * t into it, and executeUpdateDelete runs it.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class SingleStatementTask<T> extends SharedStatement {

    public SingleStatementTask(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement, T t);

    public final void execute(T t) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, t);
            statement.executeUpdateDelete();
        } catch (Throwable e) {
            // On failure the statement is released before rethrowing; on success only the cached
            // statement clears lock.
            release(statement);
            throw e;
        }
        if (statement == cachedStatement) {
            lock.set(false);
        }
    }
}
