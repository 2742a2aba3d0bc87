package app.dispatch;

/** A launch request of one kind with its arguments in order. */
public final class ActivityLaunch {
    public final int kind;
    public final Object[] args;

    public ActivityLaunch(int kind, Object... args) {
        this.kind = kind;
        this.args = args;
    }
}
