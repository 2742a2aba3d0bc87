package records;

/**
 * One tracked event: its name and parameters, and when it happened.
 */
public final class DataRecord {
    public final String name;
    public final Object params;
    public final long time;

    public DataRecord(String name, Object params, long time) {
        this.name = name;
        this.params = params;
        this.time = time;
    }
}
