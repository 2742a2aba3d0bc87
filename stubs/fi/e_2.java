// Stand-in for Firebase Remote Config's cache client (minified as fi.e_2): c is the task of the
// container last put in the cache (null until one is).
package fi;

import com.google.android.gms.tasks.Task;

public class e_2 {
    public Task<f_2> c;

    /** The cached container's task; a null container when nothing is cached. */
    public synchronized Task<f_2> b() {
        return c != null ? c : com.google.android.gms.tasks.Tasks.forResult(null);
    }
}
