package app.callbacks;

import app.ride.TipInteractor;

/** The tips screen's data: the tip interactor and the changes of the default tips it keeps. */
public final class TipRepository {
    public final TipInteractor interactor;

    public TipRepository(TipInteractor interactor) {
        this.interactor = interactor;
    }

    public z60.l observeChanges() {
        return interactor.changes;
    }
}
