// Stand-in for the measurement library's local database (app.core.MeasurementDatabase): an SQLite
// database in the app's files with the trigger_uris table, opened when the component initializes.
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class MeasurementDatabase extends UploadComponent {
    private SQLiteOpenHelper helper;

    public MeasurementDatabase(UploadController controller) {
        super(controller);
    }

    @Override
    protected void onInitialize() {
        Context context = controller.config.context;
        helper = new SQLiteOpenHelper(context, "google_app_measurement.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (app_id TEXT NOT NULL, trigger_uri TEXT NOT NULL, timestamp_millis INTEGER NOT NULL, source INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Opens the database, so that its tables exist before the first read. */
    public void prepare() {
        getDatabase();
    }

    public boolean isAvailable() {
        try {
            return getDatabase() != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public SQLiteDatabase getDatabase() {
        checkOnWorkerThread();
        return helper.getWritableDatabase();
    }
}
