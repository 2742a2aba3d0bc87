package app.handler;

import app.ride.SyncContext;

import io.reactivex.rxjava3.core.Completable;

/** Kind 5: each change syncs the context again, as a completable that does it. */
public final class SyncTask implements c70.i_2 {
    public final SyncContext context;
    public final int kind;

    public SyncTask(SyncContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object apply(Object change) {
        return Completable.fromAction(context::sync);
    }
}
