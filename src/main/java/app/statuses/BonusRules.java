package app.statuses;

import app.rules.BonusPolicy;

/** The bonus rules in force. */
public final class BonusRules {
    public static final BonusPolicy policy = new BonusPolicy();

    private BonusRules() {
    }
}
