// Stand-in for androidx.sqlite's SQLiteConnection as the work database's generated code calls it
// (prepare, then bind, step and close the statement); built on android.database.sqlite.
package sqlite;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public final class DbConnection {
    public final SQLiteDatabase database;

    public DbConnection(SQLiteDatabase database) {
        this.database = database;
    }

    public Statement prepare(String sql) {
        return new Statement(database.compileStatement(sql));
    }

    /** One compiled statement; bind indices start at 1. */
    public static final class Statement implements AutoCloseable {
        private final SQLiteStatement statement;

        Statement(SQLiteStatement statement) {
            this.statement = statement;
        }

        public void bindLong(int index, long value) {
            statement.bindLong(index, value);
        }

        public void bindText(int index, String value) {
            if (value == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, value);
            }
        }

        public void bindBlob(int index, byte[] value) {
            if (value == null) {
                statement.bindNull(index);
            } else {
                statement.bindBlob(index, value);
            }
        }

        /** Runs the statement; false once it has no row to give. */
        public boolean step() {
            statement.execute();
            return false;
        }

        @Override
        public void close() {
            statement.close();
        }
    }
}
