package common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** List helpers. */
public final class ListTransforms {
    private ListTransforms() {
    }

    /** Each item through the function, in order; a null list gives an empty one. */
    public static List map(List items, Function function) {
        ArrayList result = new ArrayList();
        if (items != null) {
            for (Object item : items) {
                result.add(function.apply(item));
            }
        }
        return result;
    }
}
