/*
 * Subclasses supply hooks that receive the database on creation, destructive migration and open.
 */
package unnamed;

public abstract class DatabaseCallback {
    public abstract void onCreate(SqliteDatabaseApi db);

    public abstract void onDestructiveMigration(SqliteDatabaseApi db);

    public abstract void onOpen(SqliteDatabaseApi db);
}
