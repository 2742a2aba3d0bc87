package app.recovery;

import app.messages.TimeInfo;
import app.pickup.TimestampNode;
import logging.Logger2;

import java.util.Optional;

/**
 * What a failed timestamps request gives instead (kind 2): the failure is logged with the date
 * asked for, and the result is empty.
 */
public final class RecoveryFunction implements c70.i_2 {
    public final TimestampNode node;
    public final String date;
    public final TimeInfo request;
    public final int kind;

    public RecoveryFunction(TimestampNode node, String date, TimeInfo request, int kind) {
        this.node = node;
        this.date = date;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object o) {
        Throwable error = (Throwable) o;
        node.logger.warn("Error on getting timestamps for date " + date + " in " + request.timezoneId, error);
        return Optional.empty();
    }
}
