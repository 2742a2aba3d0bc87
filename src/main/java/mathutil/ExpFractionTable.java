package mathutil;

import java.util.Arrays;

/**
 * Holds values used to compute e<sup>x</sup>. Specifically, holds tables of
 * values used as lookup values for {@link ExtendedMath#exp(double)}.
 */
public abstract class ExpFractionTable {
     /**
      * Holds 1025 entries because exp's fraction index runs from 0 to 1024 inclusive. For example,
      * x = -1.0 gives the fraction 1.0, which is index 1024. Arrays.copyOf truncates or zero-pads
      * to exactly that length.
      */
     public static final double[] expFractionHigh = Arrays.copyOf(RawTables.expFractionHigh, 1025);
     public static final double[] expFractionLow = Arrays.copyOf(RawTables.expFractionLow, 1025);
}
