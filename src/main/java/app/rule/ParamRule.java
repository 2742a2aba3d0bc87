package app.rule;

import java.util.LinkedList;

/**
 * A default, which may be null, plus conditional values in the order conditions were declared.
 */
public final class ParamRule {

    public final String defaultValue;

    public final LinkedList conditionalValues;

    public ParamRule(String defaultValue, LinkedList conditionalValues) {
        this.defaultValue = defaultValue;
        this.conditionalValues = conditionalValues;
    }
}
