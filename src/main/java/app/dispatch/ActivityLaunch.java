package app.dispatch;

/**
 * A launch request of one kind with its arguments in order. Kind 5 collects a stream into a map
 * (as a merchant's routes are kept by payment type): each value is put under the key its second
 * argument gives, as the value its first argument gives.
 */
public final class ActivityLaunch implements java.util.function.BiConsumer<Object, Object> {
    public final int kind;
    public final Object[] args;
    /** For a date choice: the day chosen before (its first argument) and how many days ahead the first one that can be chosen is (its second). */
    public final Object selectedMillis;
    public final Object minDaysAhead;
    /** For a follow link's request: the API gateway that sends it (its first argument). */
    public final Object gateway;

    public ActivityLaunch(int kind, Object... args) {
        this.kind = kind;
        this.args = args;
        this.selectedMillis = arg(0);
        this.minDaysAhead = arg(1);
        this.gateway = arg(0);
    }

    /** The launch's owner: its first argument. */
    public Object owner() {
        return arg(0);
    }

    /** The view the launch acts on: its first argument. */
    public Object getView() {
        return arg(0);
    }

    /** What the launch acts on: its second argument. */
    public Object getSubject() {
        return arg(1);
    }

    /** For a registration handle (kind 6): the set it was added to, its first argument. */
    public Object getContainer() {
        return arg(0);
    }

    /** For a registration handle (kind 6): what was added, its second argument. */
    public Object getItem() {
        return arg(1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object map, Object value) {
        try {
            ((java.util.Map<Object, Object>) map).put(e70.e_2.fn(arg(1)).apply(value), e70.e_2.fn(arg(0)).apply(value));
        } catch (Throwable e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
    }

    private Object arg(int index) {
        return index < args.length ? args[index] : null;
    }
}
