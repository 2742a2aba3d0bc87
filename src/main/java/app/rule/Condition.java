/*
 * Decides whether a targeting context satisfies one rule.
 */
package app.rule;

import app.targeting.TargetingContext;

public interface Condition {
    boolean matches(TargetingContext context);
}
