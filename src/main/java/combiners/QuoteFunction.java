package combiners;

import app.pair.Pair;

import java.util.Collections;

import quote.QuoteState;

/**
 * The booking screen's quote mappers. kind 5 maps a quote state to the tariff ids that can be
 * preordered (none without a quote); kind 6 pairs a quote state with the scheduled flag.
 */
public final class QuoteFunction implements c70.i_2<Object, Object>, c70.c_2<Object, Object, Object> {
    public final int kind;

    public QuoteFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object quote) {
        QuoteState state = (QuoteState) quote;
        return state.quote == null || state.tariffIds == null ? Collections.EMPTY_LIST : state.tariffIds;
    }

    @Override
    public Object apply(Object quote, Object scheduled) {
        return new Pair(quote, scheduled);
    }
}
