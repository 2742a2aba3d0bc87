/*
 * Runs one of three jobs chosen by kind, reading target, argument and extra as that job's inputs:
 * kind 0 searches a 20-slot ring buffer cache, kind 1 submits a wrapped callable to a delegate
 * executor and returns what submit returns, and any other kind gathers a work item's tags and
 * looks the item up by id.
 */
package app.work2

import androidx.work.impl.WorkDatabase
import app.model.AccountKey
import analytics.CacheEntry
import app.concurrent.ServiceBackedExecutor
import app.holder.DispatchHolder
import app.work2.SubmittedCall as CallableTask
import app.util.SharedHelpers
import app.work.WorkHost
import app.workdb.TagQuery
import java.util.concurrent.Callable

class TaskCallable(private val target: Any?, val argument: Any?, private val extra: Any?, private val kind: Int) : Callable<Any?> {

    override fun call(): Any? = when (kind) {
        0 -> {
            val cache = (target as CachedLookup).cache
            val key = LookupKey(argument as AccountKey, extra as Float?)
            // Walks the 20 slot ring buffer backwards, starting at the newest entry
            var index = cache.head - 1
            var found: Any? = null
            while (index > cache.head - 21) {
                val entry = (cache.entries as Array<CacheEntry?>)[if (index >= 0) index else 20 + index] ?: break
                if (key == entry.key) {
                    found = entry.value
                    break
                }
                index--
            }
            found as List<*>?
        }
        1 -> (target as ServiceBackedExecutor).delegate.submit(
            CallableTask(16, argument as Callable<*>?, extra as DispatchHolder?)
        )
        else -> {
            val host = target as WorkHost
            val tags = argument as ArrayList<Any?>
            val id = extra as String
            val workDatabase: WorkDatabase = host.workDatabase
            val dao = workDatabase.w()
            // The tags are appended to the caller's list, so that list is filled as a side effect
            // of the call.
            tags.addAll(SharedHelpers.runOnDatabase(dao.database, true, false, TagQuery(id, 13)) as List<Any?>)
            workDatabase.v().findById(id)
        }
    }
}
