package api;

/** The id of a service class (a class of vehicles the passenger can order). */
public final class ServiceClassId {
    public final int value;

    public ServiceClassId(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ServiceClassId && ((ServiceClassId) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
