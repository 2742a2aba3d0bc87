package app.booking.step;

import java.util.function.Consumer;

/**
 * A flow of steps that a screen starts: the screen that owns it, the host that shows its steps,
 * where its result goes and the navigator it opens screens with. The main screen's profile flow is
 * one: active from begin until it finishes.
 */
public final class StepController extends ProfileFlow {
    public final Object owner;
    public final Object host;
    public final Consumer onResult;
    public final Object navigator;
    public boolean started;

    public StepController(Object owner, Object host, Consumer onResult, Object navigator) {
        this.owner = owner;
        this.host = host;
        this.onResult = onResult;
        this.navigator = navigator;
    }

    /** Starts the flow, once. */
    @Override
    public void begin() {
        super.begin();
        started = true;
    }

    /** The flow ended with result, which goes to its result consumer. */
    public void finish(Object result) {
        finish();
        started = false;
        onResult.accept(result);
    }
}
