package app.conditions.values;

/** A condition as read: what it tests, the operand it compares with, and how it compares. */
public final class ConditionValue {
    public final Object subject;
    public final Object value;
    public final Object operator;
    public final int kind;

    public ConditionValue(Object subject, Object value, Object operator, int kind) {
        this.subject = subject;
        this.value = value;
        this.operator = operator;
        this.kind = kind;
    }
}
