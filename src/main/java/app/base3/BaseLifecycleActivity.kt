/*
 * Gives each activity one event subject and one result launcher for every contract in the shared
 * registry, created at construction, and completes every subject on destroy before the platform
 * teardown runs. The registry is read only once, in init, so contracts added to it later get no
 * launcher in activities that already exist.
 */
package app.base3

import androidx.fragment.app.j0_2

import java.util.HashMap
import java.util.HashSet

import contracts.ResultContract
import result.ResultLauncher
import events.EventObserver
import subjects.EventSubject
import ui.ActivityContext

abstract class BaseLifecycleActivity : ActivityContext() {
    @JvmField
    val pairsByKey = HashMap<ResultContract, Pair<EventSubject<Any?>, ResultLauncher>>()

    companion object {
        @JvmField
        val registry = HashSet<ResultContract>()
    }

    init  {
        for (key in registry) {
            val subject = EventSubject<Any?>()
            val eventsLifecycleObservable = registerForResult(j0_2(subject, 3), key)
            pairsByKey[key] = Pair(subject, eventsLifecycleObservable)
        }
    }

    override fun onDestroy() {
        for (entry in pairsByKey.entries) {
            (entry.value.first as EventObserver).onComplete()
        }
        super.onDestroy()
    }
}
