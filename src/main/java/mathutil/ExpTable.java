package mathutil;

import java.util.Arrays;

/**
 * Holds values used to compute e<sup>x</sup>. Specifically, holds tables of
 * values used as lookup values for {@link ExtendedMath#exp(double)}.
 */
public abstract class ExpTable {
     /**
      * Indexed by the integer part plus 750. The integer parts that reach the lookup span -709 to
      * 709, which gives indices 41 to 1459, all below 1500.
      */
     public static final double[] expHigh = Arrays.copyOf(RawTables.expHigh, 1500);
     public static final double[] expLow = Arrays.copyOf(RawTables.expLow, 1500);
}
