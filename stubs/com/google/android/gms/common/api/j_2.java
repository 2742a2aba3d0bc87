// Stand-in for Play services' GoogleApi (minified as common.api.j_2). No Play services process is
// there to bind to: calls run at once with this object as their client and complete the task they are
// given. e runs a call; b registers a listener (its register call runs and its holder's key is kept);
// c runs the unregister call of the listener with that key (it answers true) or answers false when none
// was registered.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.api.internal.k_2;
import com.google.android.gms.common.api.internal.m;
import com.google.android.gms.common.api.internal.n_2;
import com.google.android.gms.common.api.internal.p_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

public class j_2 {
    public final Context context;
    public final Object api;
    public final b_2 options;
    public final i_2 settings;
    private final Map<k_2, n_2> registrations = new HashMap<>();

    public j_2(Context context, Object activity, Object api, b_2 options, i_2 settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public final Task<Object> e(int kind, p_2 call) {
        TaskCompletionSource<Object> completion = new TaskCompletionSource<>();
        run(call, completion);
        return completion.getTask();
    }

    public final Task<Void> b(n_2 registration) {
        TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
        k_2 key = (k_2) ((m) registration.e).b;
        synchronized (registrations) {
            registrations.put(key, registration);
        }
        run((p_2) registration.c, completion);
        return completion.getTask();
    }

    public final Task<Boolean> c(k_2 key, int methodKey) {
        n_2 registration;
        synchronized (registrations) {
            registration = registrations.remove(key);
        }
        TaskCompletionSource<Boolean> completion = new TaskCompletionSource<>();
        if (registration == null) {
            completion.setResult(false);
        } else {
            run((p_2) registration.d, completion);
        }
        return completion.getTask();
    }

    private void run(p_2 call, TaskCompletionSource<?> completion) {
        try {
            call.accept(this, completion);
        } catch (Exception e) {
            completion.trySetException(e);
        }
    }
}
