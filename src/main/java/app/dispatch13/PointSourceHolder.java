/*
 * Holds the quote session it was built with, in a final field.
 */
package app.dispatch13;

import app.quote.QuoteSession;

public final class PointSourceHolder {
    public final QuoteSession quoteSession;

    public PointSourceHolder(QuoteSession session) {
        this.quoteSession = session;
    }
}
