// Stand-in for Play services' sign-in Storage: the signed-in account and its options kept in the
// app's "com.google.android.gms.signin" preferences, one instance per process, read and written
// under its lock.
package app.install

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.locks.ReentrantLock

class SignInStorage private constructor(context: Context) {
    @JvmField
    val lock = ReentrantLock()

    @JvmField
    val preferences: SharedPreferences =
        context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE)

    /** Nothing to load ahead: preferences are read on demand. */
    fun initialize() {
    }

    /** The stored value under key, or null. */
    fun read(key: String): String? {
        lock.lock()
        try {
            return preferences.getString(key, null)
        } finally {
            lock.unlock()
        }
    }

    companion object {
        private var instance: SignInStorage? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SignInStorage =
            instance ?: SignInStorage(context.applicationContext).also { instance = it }

        /** The key of an entry that belongs to one account: "prefix:name". */
        @JvmStatic
        fun keyFor(prefix: String, name: String): String = "$prefix:$name"
    }
}
