package app.rules;

/**
 * How the bonus of an order is worked out: the part of the total not yet paid with bonus, times
 * the order's multiplier, for tariffs that allow bonus.
 */
public final class BonusPolicy {
}
