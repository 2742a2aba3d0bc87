/*
 * Pairs a condition with the value listed for it under a parameter's conditional object.
 */
package app.rule;

public final class ConditionEntry {

    public final Condition condition;

    public final String value;

    public ConditionEntry(Condition condition, String str) {
        this.condition = condition;
        this.value = str;
    }
}
