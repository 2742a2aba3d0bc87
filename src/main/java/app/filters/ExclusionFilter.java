/*
 * Maps each tested item through itemKey and reports true when the resulting key is in
 * excludedKeys; both are fixed at construction, and the collection's contains decides the match.
 */
package app.filters;

import java.util.Collection;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Matches the items whose key is among the excluded keys.
 */
public final class ExclusionFilter implements Predicate<Object> {
    public final Collection excludedKeys;
    public final Function itemKey;

    public ExclusionFilter(Collection excludedKeys, Function itemKey) {
        this.excludedKeys = excludedKeys;
        this.itemKey = itemKey;
    }

    @Override
    public boolean test(Object item) {
        return excludedKeys.contains(itemKey.apply(item));
    }
}
