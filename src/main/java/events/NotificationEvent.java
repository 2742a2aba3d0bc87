package events;

import java.util.Map;

/** A notification the app was opened from, with the extras it carried. */
public final class NotificationEvent {
    public final Map<String, Object> extras;

    public NotificationEvent(Map<String, Object> extras) {
        this.extras = extras;
    }
}
