/*
 * Tests that field extractors pull values out of a TargetingContext by index, and that a
 * MatchCondition applies its predicate to the extracted value. It also tests that ValueLookup
 * either reads a custom attribute or derives a percentage bucket from a key.
 */
package app.rule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.targeting.TargetingContext;
import java.util.Collections;
import org.junit.Test;

public class TargetingRuleTest {
    private final TargetingContext context = new TargetingContext("app.id", "1.2.3", 42L, "android", "fr", "sn",
            12345L, Collections.singletonMap("tier", "gold"));

    @Test
    public void conditionsMatchTheContextFields() {
        assertTrue(new MatchCondition(new FieldExtractor(4), "android"::equals).matches(context));
        assertFalse(new MatchCondition(new FieldExtractor(3), "other.id"::equals).matches(context));
        // Index 9 returns the lowercase "sn" given to the context as "SN".
        assertEquals("SN", new FieldExtractor(9).extract(context));
        assertEquals("gold", new ValueLookup("tier", 1).extract(context));
        // With mode 0 the key is parsed as base 36 and turned into a bucket from 0 to 100
        // inclusive. "abc" parses, but a key with spaces or punctuation throws.
        int bucket = (Integer) new ValueLookup("abc", 0).extract(context);
        assertTrue(bucket >= 0 && bucket <= 100);
    }

    @Test(expected = NumberFormatException.class)
    public void percentKeyMustBeBase36() {
        new ValueLookup("not base 36!", 0).extract(context);
    }
}
