// Stand-in for kotlinx.coroutines' Mutex as the code names it: release unlocks it for the owner.
package sync

import kotlinx.coroutines.sync.Mutex

class SyncLock(@JvmField val mutex: Mutex = Mutex()) {
    fun release(owner: Any?) {
        mutex.unlock(owner)
    }
}
