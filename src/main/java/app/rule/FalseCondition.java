/*
 * A condition that rejects every context.
 */
package app.rule;

import app.checkout3.ScreenFactory;
import app.targeting.TargetingContext;

public final class FalseCondition implements Condition {

    @Override // app.rule.Condition
    public final boolean matches(TargetingContext context) {
        // Reading this static field runs RuleParser's static initializer if it has not run yet.
        ScreenFactory screenFactory = RuleParser.percentExtractor;
        return false;
    }
}
