/*
 * Holds parsed parameter rules keyed by parameter name; EMPTY wraps the immutable empty map.
 */
package app.rule;

import java.util.Collections;
import java.util.Map;

public final class RuleSet {

    public static final RuleSet EMPTY = new RuleSet(Collections.EMPTY_MAP);

    public final Map parameters;

    public RuleSet(Map map) {
        this.parameters = map;
    }
}
