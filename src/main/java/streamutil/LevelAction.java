package streamutil;

/**
 * The completion callback that stream defaults hand out: it runs the given step, or nothing for the
 * default one.
 */
public final class LevelAction implements c70.a_2 {
    public static final LevelAction EMPTY = new LevelAction(null);

    public final Runnable step;

    public LevelAction(Runnable step) {
        this.step = step;
    }

    @Override
    public void run() {
        if (step != null) {
            step.run();
        }
    }
}
