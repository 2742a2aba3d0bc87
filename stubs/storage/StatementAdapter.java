// Stand-in for Room's generated statement adapters (insert, update, delete, upsert, query): prepares its SQL, binds the values and steps once.
package storage;

import sqlite.DbConnection;
import tracking.CountParams;

public final class StatementAdapter {
    public final String sql;

    public StatementAdapter(String sql) {
        this.sql = sql;
    }

    public void execute(DbConnection connection, Object params) {
        DbConnection.Statement statement = connection.prepare(sql);
        try {
            Object[] values;
            if (params instanceof StatementParams) {
                values = ((StatementParams) params).values;
            } else if (params instanceof CountParams) {
                values = new Object[] {((CountParams) params).count, ((CountParams) params).kind};
            } else {
                values = new Object[0];
            }
            for (int i = 0; i < values.length; i++) {
                Object v = values[i];
                if (v instanceof byte[]) {
                    statement.bindBlob(i + 1, (byte[]) v);
                } else if (v instanceof Number) {
                    // Any Number, floating types included, is bound as a long (2.7 becomes 2).
                    // Room's generated code binds Float and Double fields with bindDouble instead.
                    statement.bindLong(i + 1, ((Number) v).longValue());
                } else if (v instanceof Boolean) {
                    statement.bindLong(i + 1, ((Boolean) v) ? 1L : 0L);
                } else {
                    statement.bindText(i + 1, v == null ? null : v.toString());
                }
            }
            statement.step();
        } finally {
            statement.close();
        }
    }
}
