// Stand-in for RxJava's RunnableDisposable/ActionDisposable (minified as a70.a_2): runs its task once on dispose.
package a70;

import java.util.concurrent.atomic.AtomicReference;

public final class a_2 extends AtomicReference<Object> implements c_2 {
    public final int variant;

    public a_2(Object task, int variant) {
        // A null task is accepted here and counts as disposed at once, unlike RxJava, whose
        // constructor throws NullPointerException.
        super(task);
        this.variant = variant;
    }

    @Override
    public void dispose() {
        Object task = getAndSet(null);
        if (task == null) {
            return;
        }
        try {
            if (task instanceof Runnable) {
                ((Runnable) task).run();
            } else if (task instanceof c70.a_2) {
                ((c70.a_2) task).run();
            } else if (task instanceof io.reactivex.rxjava3.functions.Action) {
                ((io.reactivex.rxjava3.functions.Action) task).run();
            }
        } catch (Throwable t) {
            throw io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(t);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
