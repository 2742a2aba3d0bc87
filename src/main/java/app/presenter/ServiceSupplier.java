package app.presenter;

import java.util.function.Supplier;

import app.checkout3.ReadyScreenController;
import app.flow2.ProfileStep;

/**
 * Builds the screen a step opens, by kind: 14 the select-profile screen, over the services of the
 * step's controller.
 */
public final class ServiceSupplier implements Supplier<Object> {
    public final Object owner;
    public final int kind;

    public ServiceSupplier(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 14:
                return new ReadyScreenController(((ProfileStep) owner).context.serviceProvider);
            default:
                throw new IllegalStateException("no screen of kind " + kind);
        }
    }
}
