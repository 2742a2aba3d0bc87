// Stand-in for Google Analytics' local database of properties: per client id and tracking id, the
// hits sent so far.
package analytics;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public final class PropertyDatabase extends SQLiteOpenHelper {
    private static final String TAG = "GAv4";

    public PropertyDatabase(Context context) {
        super(context, "google_analytics_v4.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE properties (app_uid INTEGER NOT NULL, cid TEXT NOT NULL, tid TEXT NOT NULL,"
                + " params TEXT NOT NULL, adid INTEGER NOT NULL, hits_count INTEGER NOT NULL,"
                + " PRIMARY KEY (app_uid, cid, tid))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The database opens on first use, so the helper is always ready. */
    public void assertInitialized() {
    }

    /** The hits sent so far to the property of this client id, 0 when it has none. */
    public long updatePropertyHits(String cid, String tid) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT hits_count FROM properties WHERE app_uid=? AND cid=? AND tid=?",
                new String[] {"0", cid, tid})) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        }
    }

    public void logDeleted(int count, String message) {
        Log.v(TAG, message + ": " + count);
    }

    public void logError(String message) {
        Log.e(TAG, message);
    }

    public void logException(Exception e, String message) {
        Log.e(TAG, message, e);
    }
}
