package selection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.function.Function;

/**
 * Copies the selected values: kind 3 into a list, kind 1 into a set (first occurrence order).
 */
public final class SelectionMapper implements Function<Object, Object> {
    public final int kind;

    public SelectionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object selected) {
        Collection values = (Collection) selected;
        return kind == 1 ? new LinkedHashSet(values) : new ArrayList(values);
    }
}
