/*
 * Combines conditions into one that matches only when every list element passes a predicate built
 * from the context and kind 6.
 */
package app.rule;

import app.targeting.TargetingContext;
import app.wallet.WalletFilter;

import java.util.List;

public final class AllCondition implements Condition {

    public final List conditions;

    public AllCondition(List list) {
        this.conditions = list;
    }

    @Override // app.rule.Condition
    public final boolean matches(TargetingContext context) {
        // allMatch returns true for an empty list and stops at the first element that fails.
        return this.conditions.stream().allMatch(new WalletFilter(context, 6));
    }
}
