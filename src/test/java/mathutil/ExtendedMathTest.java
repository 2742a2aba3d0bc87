/*
 * Compares ExtendedMath.exp and log with Math within a tight tolerance, then checks the values
 * they return outside their finite range.
 */
package mathutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ExtendedMathTest {
    @Test
    public void expAndLogMatchTheJdk() {
        for (double x : new double[]{-20.5, -1.0, 0.3, 1.0, 7.25, 300.0}) {
            assertEquals(Math.exp(x), ExtendedMath.exp(x), Math.exp(x) * 1e-14);
        }
        for (double x : new double[]{1e-300, 0.5, Math.E, 1234.5, 1e300}) {
            // The bound scales with |log x| but never drops below 1e-14. For 0.5 the log is about
            // -0.69, so a purely relative bound would be stricter there.
            assertEquals(Math.log(x), ExtendedMath.log(x, null), 1e-14 * Math.max(1, Math.abs(Math.log(x))));
        }
    }

    @Test
    public void outOfRangeArgumentsGiveTheLimits() {
        assertEquals(0.0, ExtendedMath.exp(-800.0), 0.0);
        assertEquals(Double.POSITIVE_INFINITY, ExtendedMath.exp(710.0), 0.0);
        assertEquals(Double.NEGATIVE_INFINITY, ExtendedMath.log(0.0, null), 0.0);
        assertTrue(Double.isNaN(ExtendedMath.log(-1.0, null)));
    }
}
