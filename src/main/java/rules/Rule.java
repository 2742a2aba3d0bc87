package rules;

import rulesets.RuleContext;

/**
 * A rule that matches in some contexts.
 */
public interface Rule {
    boolean matches(RuleContext context);
}
