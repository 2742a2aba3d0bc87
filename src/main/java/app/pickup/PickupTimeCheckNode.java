package app.pickup;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import app.account.PairFactory;
import app.util4.KeyValuePair;
import app.util4.ValueUtils;

public final class PickupTimeCheckNode extends StreamNode
{
    @Override
    public final z60.l process(Object o)
    {
        // The key is the list of offered pickup times and the value the selected time; both must
        // be Optionals or the casts fail.
        KeyValuePair pair = (KeyValuePair) o;
        Optional pickupTimeList = (Optional) pair.key;
        Optional selectTime = (Optional) pair.value;

        if (pickupTimeList.isPresent() && selectTime.isPresent())
        {
            String state;
            boolean matched = false;

            if (pickupTimeList.isPresent() && selectTime.isPresent())
            {
                // the selected time is kept only if it matches one of the offered pickup times
                Iterator iterator = ((List) pickupTimeList.get()).iterator();
                // Scanning stops at the first offered time that matches, so an empty list leaves
                // matched false.
                while (!matched && iterator.hasNext())
                {
                    app.messages.TimeInfo pickupTime = (app.messages.TimeInfo) iterator.next();
                    matched = ValueUtils.matches((app.messages.TimeInfo) selectTime.get(), pickupTime, new PairFactory(29));
                }
            }

            if (matched)
            {
                state = "STATE_CHECK_SELECTED_PICKUP_TIME_OK";
            }
            else
            {
                // A selection that matches no offered time is dropped and goes out empty with the
                // BAD state.
                selectTime = Optional.empty();
                state = "STATE_CHECK_SELECTED_PICKUP_TIME_BAD";
            }

            return z60.l.v(selectTime).l(new app.async.ActionTask(1, this, state));
        }
        else
        {
            // If either side is absent, no check runs and an empty selection is passed on.
            return z60.l.v(Optional.empty()).l(new app.wallet.TaskRunner2(this, 1));
        }
    }

    /** Resets the check's state: no pickup time was checked, so the state goes out as given (empty for null). */
    public final void reset(String state)
    {
        emit(state);
    }
}
