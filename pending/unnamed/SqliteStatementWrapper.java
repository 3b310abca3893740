/*
 * Adapts an Android SQLiteStatement to Task3: getPriority returns the rows changed by an update or
 * delete, getDelayMillis and getName run single-value queries, getTimestamp returns the inserted
 * row id, and execute runs it without a result.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteStatementBase implements Task3 {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        // The same statement goes to the superclass and is also kept here for the delegating
        // methods.
        super(statement);
        this.statement = statement;
    }

    @Override
    public final int getPriority() {
        return this.statement.executeUpdateDelete();
    }

    @Override
    public final long getDelayMillis() {
        return this.statement.simpleQueryForLong();
    }

    @Override
    public final void execute() {
        this.statement.execute();
    }

    @Override
    public final long getTimestamp() {
        return this.statement.executeInsert();
    }

    @Override
    public final String getName() {
        return this.statement.simpleQueryForString();
    }
}
