/*
 * Handles an autocomplete event in one of two ways, chosen by kind. Kind 0 takes the event as a
 * Throwable and logs it through the presenter's logger. Any other kind takes it as an Address2 and
 * gives the presenter a new random session id, which it also stores in the presenter's provider
 * under "autocompleteSession".
 */
package autocomplete;

import functions.EventConsumer;

import java.util.UUID;

import app.model.Address2;

import app.services.ServiceProvider;

import logging.Logger2;

public final class AutocompleteCallback implements EventConsumer{


public final int kind;
public final AutocompletePresenter presenter;

public AutocompleteCallback(AutocompletePresenter presenter, int kind)
{
    this.kind = kind;
    this.presenter = presenter;
}

@Override
public final void accept(Object obj)
{
    switch (kind)
    {
    case 0:
        Throwable throwable = (Throwable) obj;
        ((Logger2) presenter.logger).logError("Error on loading autocomplete places", throwable);
        return;
    default:
        Address2 address2 = (Address2) obj;
        // Every result starts a fresh autocomplete session
        String session = UUID.randomUUID().toString();
        AutocompletePresenter target = presenter;
        // The presenter field and the provider entry get the same string, so later readers of
        // either see one session.
        target.session = session;
        ((ServiceProvider) target.provider).put("autocompleteSession", session);
        return;
    }
}
}
