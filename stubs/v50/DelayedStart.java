// Stand-in for a config library's delayed start (v50.DelayedStart): the settings to start and the
// task posted to start them.
package v50;

public final class DelayedStart {
    public xk.ConfigSettings settings;
    public Object pendingTask;

    public DelayedStart(xk.ConfigSettings settings) {
        this.settings = settings;
    }
}
