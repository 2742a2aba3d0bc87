package app.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.reference.DatabaseRef

/**
 * Opens a database file through the platform's open helper: [callback] gives the schema version
 * and creates or upgrades it, and the opened database is kept in [ref]. With
 * [allowDataLossOnRecovery] a database that fails to open is deleted and made anew.
 */
class DatabaseHelper(
    context: Context,
    name: String?,
    @JvmField val ref: DatabaseRef,
    @JvmField val callback: Callback,
    @JvmField val allowDataLossOnRecovery: Boolean,
) : SQLiteOpenHelper(context, name, null, callback.version) {

    /** The schema's version and how it is made and moved to a newer version. */
    abstract class Callback(@JvmField val version: Int) {
        abstract fun onCreate(db: SQLiteDatabase)

        abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)

        open fun onOpen(db: SQLiteDatabase) {
        }
    }

    private val path: String? = name?.let { if (it.startsWith("/")) it else context.getDatabasePath(it).path }

    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onUpgrade(db, oldVersion, newVersion)

    override fun onOpen(db: SQLiteDatabase) {
        ref.database = db
        callback.onOpen(db)
    }

    override fun getWritableDatabase(): SQLiteDatabase = try {
        super.getWritableDatabase()
    } catch (e: RuntimeException) {
        if (!allowDataLossOnRecovery || path == null) throw e
        SQLiteDatabase.deleteDatabase(java.io.File(path))
        super.getWritableDatabase()
    }
}
