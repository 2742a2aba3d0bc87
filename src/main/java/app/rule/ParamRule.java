package app.rule;

import java.util.LinkedList;

/**
 * A default, which may be null, plus conditional values in the order conditions were declared.
 */
public final class ParamRule {

    public final String defaultValue;

    public final LinkedList conditionalValues;

    /** The conditional values, under the name the rule's readers use. */
    public final LinkedList conditions;

    public ParamRule(String defaultValue, LinkedList conditionalValues) {
        this.defaultValue = defaultValue;
        this.conditionalValues = conditionalValues;
        this.conditions = conditionalValues;
    }
}
