package app.reference

import android.database.sqlite.SQLiteDatabase

/** Holds the database that a helper opened, once it is open. [kind] tells which helper's it is. */
class DatabaseRef(@JvmField val kind: Int) {
    @JvmField
    var database: SQLiteDatabase? = null
}
