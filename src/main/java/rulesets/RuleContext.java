package rulesets;

/**
 * What rules are matched against.
 */
public interface RuleContext {
}
