/*
 * Immutable set of settings for building a Room database: open-helper factory, executors,
 * migrations, callbacks, journal mode, copy-from sources (asset path, file or input stream) and
 * type converters, all fixed by one constructor. isMigrationRequired combines the migration flags
 * to decide, for a given version change, whether a migration is required.
 */
package app.database;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class RoomDatabaseConfiguration {

    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final SupportSQLiteOpenHelper.Factory openHelperFactory;
    public final Context context;
    public final String name;
    public final RoomDatabase.MigrationContainer migrationContainer;
    public final List<RoomDatabase.Callback> callbacks;
    public final boolean allowMainThreadQueries;
    /**
     * Kept as the raw int passed in; this class does not interpret it.
     */
    public final int journalMode;
    /**
     * Never null: the constructor substitutes an empty list for null.
     */
    public final List<Object> typeConverters;

    public final boolean multiInstanceInvalidation;
    /**
     * The answer of isMigrationRequired whenever the downgrade rule does not apply and the version
     * is not exempted.
     */
    public final boolean requireMigration;
    /**
     * Read only for downgrades, where version is above targetVersion.
     */
    public final boolean allowDestructiveMigrationForAllTables;
    /**
     * May be null, which isMigrationRequired treats like an empty set.
     */
    public final Set<Integer> migrationNotRequiredFrom;
    public final String copyFromAssetPath;
    public final File copyFromFile;
    public final Callable<InputStream> copyFromInputStream;

    public RoomDatabaseConfiguration(
            Context context,
            String name,
            SupportSQLiteOpenHelper.Factory openHelperFactory,
            RoomDatabase.MigrationContainer migrationContainer,
            List<RoomDatabase.Callback> callbacks,
            boolean allowMainThreadQueries,
            int journalMode,
            Executor queryExecutor,
            Executor transactionExecutor,
            boolean multiInstanceInvalidation,
            boolean requireMigration,
            boolean allowDestructiveMigrationForAllTables,
            Set<Integer> migrationNotRequiredFrom,
            String copyFromAssetPath,
            File copyFromFile,
            Callable<InputStream> copyFromInputStream,
            List<Object> typeConverters) {
        // Arguments are matched by position, and this order differs from the field order: the two
        // executors follow journalMode, and typeConverters comes last.
        super();
        this.openHelperFactory = openHelperFactory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.multiInstanceInvalidation = multiInstanceInvalidation;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationForAllTables = allowDestructiveMigrationForAllTables;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
        this.copyFromAssetPath = copyFromAssetPath;
        this.copyFromFile = copyFromFile;
        this.copyFromInputStream = copyFromInputStream;
        // Only typeConverters is normalised; every other reference is stored as given and may be
        // null.
        this.typeConverters = typeConverters == null ? Collections.emptyList() : typeConverters;
    }

    /**
     * A downgrade skips the migration requirement when destructive migration is allowed for all
     * tables, and so does a version listed in migrationNotRequiredFrom. Every other case returns
     * requireMigration. E.g. version 5 to target 3 with destructive allowed gives false, and 3 to 5
     * gives requireMigration unless 3 is listed.
     */
    public boolean isMigrationRequired(int version, int targetVersion) {
        if (version > targetVersion && allowDestructiveMigrationForAllTables) {
            return false;
        }
        // With requireMigration true and migrationNotRequiredFrom null, 2 to 4 returns true; an
        // equal version and target also reach this line.
        return requireMigration && (migrationNotRequiredFrom == null || !migrationNotRequiredFrom.contains(version));
    }
}
