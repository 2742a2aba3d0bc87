// Stand-in for RxJava's scheduler holder (holders.WrapperHolder): kind 0 is the io scheduler, for
// blocking work; factory is what the app hands over to make it.
package holders;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class WrapperHolder extends z60.Scheduler {
    public final Object factory;
    public final int kind;

    public WrapperHolder(Object factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Worker createWorker() {
        return Schedulers.io().createWorker();
    }
}
