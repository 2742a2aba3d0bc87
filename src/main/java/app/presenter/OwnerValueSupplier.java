package app.presenter;

import java.util.function.Supplier;

import app.checkout3.ReadyScreenController;
import app.flow2.ProfileStep;
import app.map.RouteOrderScreen;
import app.payment.form.base.CardFormPresenterBase;
import booking.BookingPresenter;
import cardstate.ErrorNotice;

/**
 * Supplies what its owner gives when asked, by kind: 2 the sync session that an order's map
 * subscriptions sync through (owner the route screen), read each time they are (re)built, so a
 * session set later is seen; 14 builds the select-profile screen over the services of the step's
 * controller; 20 the items a booking screen's date, time and slot binders share, as they stand
 * when asked; 22 the handler that a connection session's setHandler replaced (the owner itself);
 * 24 the text of a card form's retry offer (the session's error message, owner the form's
 * presenter); 25 an error notice's own message (owner the notice).
 */
public final class OwnerValueSupplier implements Supplier<Object> {
    public final Object owner;
    public final int kind;

    public OwnerValueSupplier(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
                return ((RouteOrderScreen) owner).syncSession;
            case 14:
                return new ReadyScreenController(((ProfileStep) owner).context.serviceProvider);
            case 20:
                return ((BookingPresenter) owner).state.items;
            case 22:
                return owner;
            case 24:
                return ((CardFormPresenterBase) owner).session.getSessionData().errorMessage();
            case 25:
                return ((ErrorNotice) owner).message;
            default:
                throw new IllegalStateException("no supply of kind " + kind);
        }
    }
}
