package app.dispatch12;

import relays.ValueRelay;

/** The app's status, as the app graph provides it: its latest value and its changes. */
public class StatusProvider {
    public final ValueRelay status = ValueRelay.empty();

    public Object current() {
        return status.getValue();
    }

    public void update(Object value) {
        status.accept(value);
    }
}
