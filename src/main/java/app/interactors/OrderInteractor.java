package app.interactors;

import disposables.Subscription;

import io.reactivex.rxjava3.disposables.Disposable;

import routing.ScreenRouter;

/**
 * Runs the order screens' work: opens a screen a factory builds over its presenter, through the
 * flow controller, and holds the source its requests go through (the tips repository's holder,
 * for one).
 */
public final class OrderInteractor extends ScreenRouter {
    /** The opening of a screen, started when subscribed. */
    public static final class Run {
        public final z60.a_2 work;

        public Run(z60.a_2 work) {
            this.work = work;
        }

        /** Opens the screen; the subscription ends once it has closed, or cancels the wait. */
        public Subscription subscribe() {
            Disposable disposable = work.subscribe();
            return new Subscription() {
                @Override
                public void dispose() {
                    disposable.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return disposable.isDisposed();
                }
            };
        }
    }

    public final Object source;

    public OrderInteractor(Object source) {
        this(source, null, null);
    }

    public OrderInteractor(Object source, Object provider, Object flowController) {
        super(provider, flowController);
        this.source = source;
    }

    /** Opens the screen the factory builds over owner; the handler is told the screen's id. */
    public Run run(Object owner, Object factory, Object handler) {
        return new Run(openScreen(owner, factory, handler));
    }
}
