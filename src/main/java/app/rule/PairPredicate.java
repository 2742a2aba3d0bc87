/*
 * Two-argument test that ComparisonFactory uses as an operator's comparison step.
 */
package app.rule;

public interface PairPredicate {
    boolean test(Object obj, Object obj2);
}
