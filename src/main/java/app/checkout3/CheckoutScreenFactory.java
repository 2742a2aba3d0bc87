package app.checkout3;

import app.events.TimeZoneEvent;
import app.events.TimeZoneEventType;
import app.uievent.TypedViewEvent;
import java.util.function.BiFunction;
import screenevents.OpenUrlEvent;

/**
 * Turns a screen's (enum, payload) pair into the object it stands for, by kind: 1 the time zone
 * screen's events, 18 the content screen's show-image command, 19 its open-link request.
 */
public final class CheckoutScreenFactory implements BiFunction {
    public final int kind;

    public CheckoutScreenFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object payload) {
        switch (kind) {
            case 1:
                return new TimeZoneEvent((TimeZoneEventType) type, payload);
            case 18:
                return new ImageCommand((Enum) type, payload);
            default:
                // kind 19
                return new OpenUrlEvent(payload);
        }
    }

    /** The content screen's command to show the image that the payload holds. */
    public static final class ImageCommand extends TypedViewEvent {
        public ImageCommand(Enum type, Object payload) {
            super(type, payload);
        }
    }
}
