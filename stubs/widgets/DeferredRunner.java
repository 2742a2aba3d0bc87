// Stand-in for a library's deferred runner (widgets.DeferredRunner): whether a run is scheduled, and
// the action a run executes.
package widgets;

public final class DeferredRunner {
    public final Runnable action;
    public boolean scheduled;

    public DeferredRunner(Runnable action) {
        this.action = action;
    }

    public void execute() {
        action.run();
    }
}
