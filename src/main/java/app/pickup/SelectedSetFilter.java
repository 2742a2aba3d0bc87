/*
 * Filters fetched sets for a StreamSubscriber: test passes a set only when the subscriber's mode
 * is 0 and either lastSet is null or the set differs from it, and accept stores a set as lastSet.
 * test never writes lastSet, so only accept moves the comparison forward.
 */
package app.pickup;

import java.util.Set;

public final class SelectedSetFilter implements c70.j_2, c70.f_2
{
    public final StreamSubscriber subscriber;

    public SelectedSetFilter(StreamSubscriber subscriber)
    {
        this.subscriber = subscriber;
    }

    @Override
    public void accept(Object lastValue)
    {
        StreamSubscriber ticketFlow = this.subscriber;
        ticketFlow.lastSet = (Set) lastValue;
    }

    @Override
    public boolean test(Object fetchedValue)
    {
        Set fetchedTickets = (Set) fetchedValue;
        StreamSubscriber ticketFlow = this.subscriber;
        if (ticketFlow.mode == 0) {
            Set lastTickets = (Set)ticketFlow.lastSet;
            if (lastTickets == null || !lastTickets.equals(fetchedTickets)) {
                return true;
            }
        }

        return false;
    }
}
