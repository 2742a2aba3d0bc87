package app.conditions.model;

/** What a condition looks at; a condition value keeps it with the value and the operator. */
public interface ConditionSubject {
}
