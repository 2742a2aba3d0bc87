// Stand-in for Firebase's component qualifier: the key a component container looks a binding up by, here a type with no qualifier.
package inject;

import java.util.Objects;

public final class QualifierFactory {
    public final Class<?> type;

    private QualifierFactory(Class<?> type) {
        this.type = type;
    }

    public static QualifierFactory of(Class<?> type) {
        return new QualifierFactory(type);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof QualifierFactory && type.equals(((QualifierFactory) obj).type);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(type);
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
