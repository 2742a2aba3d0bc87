package app.consent;

/** The personal-data consents an order needs: the states still to give, and the giving of one. */
public interface ConsentSource {
    /** The consent states of the order's items. */
    Iterable states();

    /** Gives the consent of one state; a reactive source of the state once given. */
    Object give(Object state);
}
