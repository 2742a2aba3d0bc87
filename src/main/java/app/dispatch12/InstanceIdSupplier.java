/*
 * Supplies single-value results chosen by kind. Kind 0 wraps field c of an object built from the
 * owner's context. Any other kind asks FirebaseAnalytics for its app instance id. That request
 * runs on an executor stored on the analytics instance, and a TaskAdapter turns the returned Task
 * into a result.
 */
package app.dispatch12;

import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.core.e1_2;

import app.view2.TaskAdapter;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class InstanceIdSupplier implements c70.k_2 {
    public final int kind;
    public final IdentityModule owner;

    public InstanceIdSupplier(IdentityModule owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // c70.k_2
    public final Object get() {
        switch (this.kind) {
            case 0:
                z60.g_2 result = z60.g_2.m(ib.a_2.a(this.owner.context).c);
                return result;
            default:
                FirebaseAnalytics firebaseAnalytics = this.owner.firebaseAnalytics;
                firebaseAnalytics.getClass();
                Task task;
                try {
                    a20.b0_2 executor;
                    synchronized (FirebaseAnalytics.class) {
                        // The executor is created at most once per analytics instance, under a
                        // lock on the FirebaseAnalytics class, with a 100-slot queue; later calls
                        // reuse it.
                        if (firebaseAnalytics.b == null) {
                            firebaseAnalytics.b = new a20.b0_2(0, 1, 30L, TimeUnit.SECONDS, new ArrayBlockingQueue(100));
                        }
                        executor = firebaseAnalytics.b;
                    }
                    task = Tasks.call(executor, new e1_2(firebaseAnalytics));
                } catch (RuntimeException e) {
                    m1_2 measurement = firebaseAnalytics.a;
                    measurement.getClass();
                    measurement.c(new b1_2(measurement, "Failed to schedule task for getAppInstanceId", (Object) null));
                    task = Tasks.forException(e);
                }
                TaskAdapter taskAdapter = new TaskAdapter(task);
                k70.f_2 source = new k70.f_2(taskAdapter, 0);
                z60.g_2 instanceId = u9.i_2.u(source);
                return instanceId;
        }
    }

}
