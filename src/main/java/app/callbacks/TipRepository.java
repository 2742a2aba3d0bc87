package app.callbacks;

import app.ride.TipInteractor;

/** The tips screen's data: the tip interactor and the default tip it keeps, as it changes. */
public final class TipRepository {
    public final TipInteractor interactor;

    public TipRepository(TipInteractor interactor) {
        this.interactor = interactor;
    }

    /** The default tip kept for the account (0 while none is), then each one kept after it. */
    public z60.l observeChanges() {
        return z60.l.of(((app.dispatch10.BusSessionHolder) interactor.sessionHolder).session.account.tips.observe()
                .map(new app.bridge.MessagingCallbacks(interactor, 23)::apply)
                .switchMap(key -> interactor.changes.filter(key::equals).startWithItem(key))
                .map(key -> Double.valueOf(interactor.preferences.getString((String) key, "0"))));
    }
}
