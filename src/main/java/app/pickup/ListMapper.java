/*
 * Turns a list of OrderProgressView entries into a list of TimeInfo values. Each value keeps the
 * entry's timestamp and offset but takes the zone id of the reference timeInfo the mapper holds.
 * Mode 0 maps a whole list by streaming it through a new mapper in mode 1. Mode 1, and any mode
 * other than 0, converts one entry.
 */
package app.pickup;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import app.model.OrderProgressView;

public final class ListMapper implements Function
{
    public final int mode;

    public final app.messages.TimeInfo timeInfo;

    public ListMapper(app.messages.TimeInfo timeInfo, int i)
    {
        this.mode = i;
        this.timeInfo = timeInfo;
    }

    @Override
    public final Object apply(Object obj)
    {
        switch (this.mode)
        {
            case 0:
                List timestamps = (List) obj;
                return (List) timestamps.stream().map(new ListMapper(this.timeInfo, 1))
                        .collect(Collectors.toList());
            default:
                OrderProgressView source = (OrderProgressView) obj;
                return new app.messages.TimeInfo(source.timestamp, source.timezoneOffset, this.timeInfo.timezoneId);
        }
    }

    /** The list mapped as apply maps it (mode 0: each element). */
    public final Object map(List list)
    {
        return apply(list);
    }

    /** Each element of the list through the mapper, in order. */
    public static List map(List list, Function mapper)
    {
        return (List) list.stream().map(mapper).collect(Collectors.toList());
    }
}
