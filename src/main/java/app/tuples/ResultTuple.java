package app.tuples;

import app.tuple.Triple;

/** The three results of a payment step (the payment data the checkout flow reads), as a Triple. */
public final class ResultTuple extends Triple {
    public ResultTuple(Object first, Object second, Object third) {
        super(first, second, third);
    }
}
