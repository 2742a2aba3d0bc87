package booking;

/** Shows a step's screen on the host the step runs in. */
public abstract class StepRenderer {
    public final Object host;

    protected StepRenderer(Object host) {
        this.host = host;
    }
}
