package app.passenger.dispatch;

import app.api.VerticalType;
import java.util.Collections;
import java.util.Map;

/** Analytics parameters of a delivery event: the vertical it is about (kind 0 open, 1 shown). */
public final class DeliveryEventParams {
    public final VerticalType verticalType;
    public final int kind;

    public DeliveryEventParams(VerticalType verticalType, int kind) {
        this.verticalType = verticalType;
        this.kind = kind;
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("vertical", verticalType);
    }

    @Override
    public String toString() {
        return toMap().toString();
    }
}
