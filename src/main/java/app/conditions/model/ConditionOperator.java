package app.conditions.model;

/** How a condition compares its subject with its value; a condition value keeps it. */
public interface ConditionOperator {
}
