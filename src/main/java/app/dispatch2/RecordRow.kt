package app.dispatch2

import records.Record

/**
 * One list row showing a record.
 */
class RecordRow(@JvmField val record: Record)
