package app.fields;

import java.util.function.Function;

import app.list2.ViewBinderBase;
import app.trip.presentation.TripField;

/** The field of the trip payment screen that shows how the payment went. */
public final class StatusFieldState extends TripField {
    public StatusFieldState(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
