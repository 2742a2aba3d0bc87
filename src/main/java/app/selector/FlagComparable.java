/*
 * Pairs an AccountKind with an enabled flag and answers AccountFlagDiff's two comparisons against
 * another FlagComparable; the other must be one, or the cast throws.
 */
package app.selector;

import diff.AccountFlagDiff;

import model.AccountKind;

public final class FlagComparable extends AccountFlagDiff {

    public final AccountKind account;
    public final boolean enabled;

    public FlagComparable(AccountKind account, boolean enabled) {
        this.account = account;
        this.enabled = enabled;
    }

    @Override
    public final boolean hasSameEnabled(AccountFlagDiff other) {
        return this.enabled == ((FlagComparable)other).enabled;
    }

    @Override
    public final boolean hasSameAccount(AccountFlagDiff other) {
        // Reference identity, not equals().
        return this.account == ((FlagComparable)other).account;
    }
}
