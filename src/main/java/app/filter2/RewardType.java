/*
 * Two reward kinds: coupons (ordinal 0) and referrals (ordinal 1).
 */
package app.filter2;

public enum RewardType
{
    COUPONS, 
    REFERRALS;
}
