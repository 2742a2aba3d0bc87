package batches

import records.Record

/**
 * The records that a batch of reads yielded, with how many reads were tried.
 */
class RecordBatch(@JvmField val attempted: Int, @JvmField val records: List<Record>)
