// Stand-in for androidx.sqlite's framework database (minified as q7.b_2): the platform SQLite
// database that the support calls go to.
package q7;

import android.database.sqlite.SQLiteDatabase;

public final class b_2 {
    public final SQLiteDatabase database;

    public b_2(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public int getVersion() {
        return database.getVersion();
    }
}
