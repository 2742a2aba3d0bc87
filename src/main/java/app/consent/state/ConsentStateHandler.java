package app.consent.state;

import app.booking.step.SaveOptionPresenter;

import io.reactivex.rxjava3.core.Completable;

/**
 * Takes the consents as they are given: each one marks the save step's consent as given, and is
 * then done (a completed Completable), so the save goes on once every consent was given.
 */
public final class ConsentStateHandler implements c70.f_2, c70.i_2 {
    public final SaveOptionPresenter presenter;

    public ConsentStateHandler(SaveOptionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object state) {
        presenter.consentGiven = true;
    }

    @Override
    public Object apply(Object state) {
        return Completable.complete();
    }
}
