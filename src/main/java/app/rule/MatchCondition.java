/*
 * A condition that extracts one value from the context, possibly null, and returns the matcher's
 * verdict on it.
 */
package app.rule;

import app.targeting.TargetingContext;

public final class MatchCondition implements Condition {

    public final Extractor extractor;

    public final ValueMatcher matcher;

    public MatchCondition(Extractor extractor, ValueMatcher valueMatcher) {
        this.extractor = extractor;
        this.matcher = valueMatcher;
    }

    @Override // app.rule.Condition
    public final boolean matches(TargetingContext context) {
        return this.matcher.accepts(this.extractor.extract(context));
    }
}
