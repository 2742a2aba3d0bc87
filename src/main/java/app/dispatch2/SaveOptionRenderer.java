package app.dispatch2;

import booking.StepRenderer;

/** Shows the order's save step on its host. */
public final class SaveOptionRenderer extends StepRenderer {
    public SaveOptionRenderer(Object host) {
        super(host);
    }
}
