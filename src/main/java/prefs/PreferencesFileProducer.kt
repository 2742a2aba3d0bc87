package prefs

import java.io.File

/**
 * Gives the file that a preferences store is kept in.
 */
fun interface PreferencesFileProducer : () -> File
