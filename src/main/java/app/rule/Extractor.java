/*
 * Pulls one value out of a targeting context for testing.
 */
package app.rule;

import app.targeting.TargetingContext;

public interface Extractor {
    Object extract(TargetingContext context);
}
