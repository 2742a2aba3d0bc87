package app.database

import android.content.Context

/**
 * What a database helper is built from: the file's [name] (null for one in memory), whether it
 * lives in the no-backup directory, the schema callback and the open options.
 */
class DatabaseSource(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: DatabaseHelper.Callback,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLossOnRecovery: Boolean,
) {
    @JvmField
    var writeAheadLoggingEnabled: Boolean = false
}
