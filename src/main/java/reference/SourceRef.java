package reference;

import java.util.Objects;

/**
 * Names the table or namespace a config value is read from; config keys compare it by name.
 */
public final class SourceRef {
    public final String name;

    public SourceRef(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SourceRef && Objects.equals(name, ((SourceRef) obj).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
