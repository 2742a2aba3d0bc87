// Stand-in for the events SDK's experiment switch: whether its experiments are on, as the app's config loader last set it.
package experiment;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ExperimentFlags {
    public static final ExperimentFlags INSTANCE = new ExperimentFlags();

    /** Off until the config loader reports otherwise. */
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    private ExperimentFlags() {
    }
}
