package booking;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** A presenter whose streams hand their results to the main thread: d is that thread's scheduler. */
public abstract class f_2 {
    private static final Scheduler MAIN = Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));

    public final Scheduler d = MAIN;
}
