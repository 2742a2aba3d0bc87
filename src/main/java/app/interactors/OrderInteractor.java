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

    /** Where a company's coupon for the trip comes from: gives it, or nothing when the company has none. */
    public interface CouponSource {
        io.reactivex.rxjava3.core.MaybeSource<?> coupon(Object companyId);
    }

    /** The load of a coupon: subscribing hands the coupon, the error, or its absence to the callbacks. */
    public static final class CouponLoad {
        public final io.reactivex.rxjava3.core.MaybeSource<?> load;

        public CouponLoad(io.reactivex.rxjava3.core.MaybeSource<?> load) {
            this.load = load;
        }

        @SuppressWarnings("unchecked")
        public app.reactive.maybe.MaybeSubscriber subscribe(Object onSuccess, Object onError, Object onComplete) {
            app.reactive.maybe.MaybeSubscriber subscriber = new app.reactive.maybe.MaybeSubscriber(onSuccess, onError, onComplete);
            ((io.reactivex.rxjava3.core.MaybeSource<Object>) load).subscribe(subscriber);
            return subscriber;
        }
    }

    /** What the interactor's requests for an order at one of its route points go to. */
    public interface RequestSource {
        Object request(Object order, Object routePoint);
    }

    /** The request for the order at the route point, as the source (a RequestSource) makes it. */
    public Object request(Object order, Object routePoint) {
        return ((RequestSource) source).request(order, routePoint);
    }

    /** The coupon the company offers the trip, as the source (a CouponSource) loads it. */
    public CouponLoad loadCoupon(Object companyId) {
        return new CouponLoad(((CouponSource) source).coupon(companyId));
    }

    /** Opens the screen the factory builds over owner; the handler is told the screen's id. */
    public Run run(Object owner, Object factory, Object handler) {
        return new Run(openScreen(owner, factory, handler));
    }
}
