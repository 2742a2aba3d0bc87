package app.booking.step;

/** The flow of profile screens that the main screen runs; active until finished. It stands over the main screen until an order's trip dismisses it. */
public abstract class ProfileFlow extends presentation.Presenter {
    public boolean active;
    public boolean finished;

    public void begin() {
        active = true;
    }

    public void finish() {
        active = false;
        finished = true;
    }
}
