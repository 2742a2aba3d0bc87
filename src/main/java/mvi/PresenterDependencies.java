/*
 * Bundles the five values a presenter is built from. The constructor only stores each argument, so
 * a null passes through unchecked. ModelViewIntentPresenter copies sessionHolder and stringTable
 * into its own fields and reads the rest through accessors.
 */
package mvi;

import app.ride.session.SessionHolder;

import payments.PaymentTypeNames;

import resources.ScreenStrings;

/** What a presenter is built with: the session, the screens' texts, resources and name tables. */
public class PresenterDependencies {
    public final SessionHolder sessionHolder;
    public final ScreenStrings strings;
    public final NamedResources stringTable;
    public final Plurals plurals;
    public final PaymentTypeNames paymentNames;

    public PresenterDependencies(SessionHolder sessionHolder, ScreenStrings strings, NamedResources stringTable, Plurals plurals,
            PaymentTypeNames paymentNames) {
        this.sessionHolder = sessionHolder;
        this.strings = strings;
        this.stringTable = stringTable;
        this.plurals = plurals;
        this.paymentNames = paymentNames;
    }
}
