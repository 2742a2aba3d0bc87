package tasks;

/**
 * A task that runs against hosts resolved for it, known by its name.
 */
public final class HostTask {
    public final String name;

    public HostTask(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
