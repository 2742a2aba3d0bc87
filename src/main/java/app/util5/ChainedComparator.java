/*
 * Orders SessionInfo items by distanceSelector, breaking ties by their ids.
 */
package app.util5;

import app.core2.MultiHandler;

import java.util.Comparator;
import java.util.function.BiFunction;

import app.messages.SessionInfo;

public final class ChainedComparator implements Comparator<SessionInfo> {

    public final MultiHandler keyComparator;
    public final BiFunction distanceSelector;

    public ChainedComparator(final MultiHandler keyComparator, final BiFunction distanceSelector) {
        this.keyComparator = keyComparator;
        this.distanceSelector = distanceSelector;
    }

    @Override
    public final int compare(final SessionInfo first, final SessionInfo second) {
        final Integer comparisonPrimary = (Integer) this.distanceSelector
                .apply(first, second);

        // Any nonzero result from distanceSelector decides the order. Only on 0 does the ids'
        // compareWith decide, so two items at equal distance still get an order.
        if (comparisonPrimary.intValue() != 0) {
            return comparisonPrimary;
        }

        return first.getId().compareWith(second.getId());
    }
}
