/*
 * Static entry point that builds a StepController by handing the four values a screen passes
 * straight to its constructor.
 */
package modules;

import app.booking.step.StepController;

import java.util.function.Consumer;

/** Builds the step flows that screens start. */
public final class ModuleFactory {
    private ModuleFactory() {
    }

    public static StepController create(Object owner, Object host, Consumer onResult, Object navigator) {
        return new StepController(owner, host, onResult, navigator);
    }
}
