package app.io;

import io.reactivex.rxjava3.schedulers.Schedulers;

/** The scheduler for blocking work (files, network): RxJava's shared io pool. */
public final class IoScheduler {
    public static final z60.r_2 INSTANCE = z60.r_2.of(Schedulers.io());

    private IoScheduler() {
    }
}
