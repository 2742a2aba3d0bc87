package response;

import java.util.Objects;

/**
 * Names one of the account's counters.
 */
public final class CounterKey {
    public final String name;

    public CounterKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CounterKey && Objects.equals(name, ((CounterKey) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "CounterKey(" + name + ")";
    }
}
