package app.timestamps;

import app.api.TimestampResponse;
import app.messages.TimeInfo;
import app.model.Timestamp;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Turns the server's timestamps for a requested time into TimeInfos in the request's time zone
 * (kind 12); a response with no timestamps gives an empty result.
 */
public final class TimeInfoMapper implements c70.i_2 {
    public final TimeInfo request;
    public final int kind;

    public TimeInfoMapper(TimeInfo request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object o) {
        TimestampResponse response = (TimestampResponse) o;
        if (response.timestamps == null) {
            return Optional.empty();
        }
        List<TimeInfo> infos = new ArrayList<>();
        for (Object entry : response.timestamps) {
            infos.add(new TimeInfo(((Timestamp) entry).timestamp, request.timezoneOffset, request.timezoneId));
        }
        return Optional.of(infos);
    }
}
