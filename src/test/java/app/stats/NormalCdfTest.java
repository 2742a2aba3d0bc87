/*
 * Tests the standard normal cumulative distribution at known points: 0.5 at zero, 0.975 at the
 * 97.5% quantile, about 0.1587 at -1, and exactly 0 and 1 at ±45.
 */
package app.stats;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NormalCdfTest {
    @Test
    public void givesTheStandardNormalProbabilities() {
        assertEquals(0.5, NormalCdf.cdf(0.0), 1e-12);
        assertEquals(0.975, NormalCdf.cdf(1.959963984540054), 1e-9);
        assertEquals(0.158655253931457, NormalCdf.cdf(-1.0), 1e-9);
    }

    @Test
    public void farTailsAreExact() {
        assertEquals(0.0, NormalCdf.cdf(-45.0), 0.0);
        assertEquals(1.0, NormalCdf.cdf(45.0), 0.0);
    }
}
