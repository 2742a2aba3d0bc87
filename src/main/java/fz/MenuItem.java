package fz;

/**
 * The side menu's items, in the order the menu's click handling branches on them (by ordinal):
 * the profile, the history, the wallet, the trips, the rewards (coupons and referrals), the
 * support, the referrals and the driver sign-up link. Their names are what item clicks are tracked
 * by.
 */
public enum MenuItem {
    PROFILE,
    HISTORY,
    WALLET,
    TRIPS,
    REWARDS,
    SUPPORT,
    REFERRALS,
    BECOME_A_DRIVER
}
