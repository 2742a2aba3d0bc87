package events;

import app.ride.session.SessionHolder;

import mvi.PresenterDependencies;
import mvi.Plurals;
import mvi.NamedResources;

import payments.PaymentTypeNames;

import resources.ScreenStrings;

/**
 * What the stops screen's presenter is built with: the session its views' events act on, the
 * screens' texts, resources and name tables.
 */
public final class ViewEventSource extends PresenterDependencies {
    public ViewEventSource(SessionHolder sessionHolder, ScreenStrings strings, NamedResources stringTable, Plurals plurals,
            PaymentTypeNames paymentNames) {
        super(sessionHolder, strings, stringTable, plurals, paymentNames);
    }
}
