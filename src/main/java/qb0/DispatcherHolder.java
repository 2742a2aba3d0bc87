package qb0;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Holds the scheduler that the dispatcher runs on: the main thread's.
 */
public final class DispatcherHolder {
    public static final z60.r_2 scheduler = z60.r_2.of(Schedulers.from(new Handler(Looper.getMainLooper())::post));

    private DispatcherHolder() {
    }
}
