package app.booking.step;

/** The flow of profile screens that the main screen runs; active until finished. */
public class ProfileFlow {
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
