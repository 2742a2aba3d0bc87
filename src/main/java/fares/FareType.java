package fares;

/**
 * The kinds of fare the fares screen lists. No caller names a constant yet.
 */
public enum FareType {
}
