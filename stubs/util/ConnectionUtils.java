// Stand-in for androidx.room's SQLiteConnection utilities (minified as util.ConnectionUtils): the
// count of rows the last statement changed.
package util;

import sqlite.DbConnection;

public final class ConnectionUtils {
    private ConnectionUtils() {
    }

    public static int changedRowCount(DbConnection connection) {
        return (int) connection.database.compileStatement("SELECT changes()").simpleQueryForLong();
    }
}
