package mathutil;

/**
 * Bit patterns of the signed zeros and a bitwise closeness test against zero.
 */
public abstract class DoubleBits {
	/** Bit pattern of <code>+0.0d</code> using {@linkplain Double#doubleToRawLongBits(double) Raw} representation. */
    public static final long POSITIVE_ZERO_BITS = Double.doubleToRawLongBits(+0.0d);

    /** Bit pattern of <code>-0.0d</code> using Raw representation. */
    public static final long NEGATIVE_ZERO_BITS = Double.doubleToRawLongBits(-0.0d);

    static {
        Float.floatToRawIntBits(+0.0f);
        Float.floatToRawIntBits(-0.0f);
        Double.longBitsToDouble(4368491638549381120L);
        Double.longBitsToDouble(4503599627370496L);
    }

    /**
     * Computes whether the specified value is within one ulp of zero (and not
     * NaN), or its absolute value is at most <code>1e-50</code>.
     *
     * @param input <code>double</code> value to be tested.
     *
     * @return <code>true</code> iff the value counts as zero.
     */
    public static boolean isNearZero(final double input) {
        // Returns true when the input is at most one ulp from +0.0 or -0.0 and is not NaN;
        // otherwise it falls back to |input| <= 1e-50.
        long inputBits = Double.doubleToRawLongBits(input);
        long zeroBits = Double.doubleToRawLongBits(0.0);
        withinUlps: {
            // The sign bit matches that of +0.0, so the bits can be compared directly.
            if (((inputBits ^ zeroBits) & 0x8000000000000000L) == 0L) {
                // Same sign: the distance in ulps is the absolute bit difference
                long difference = inputBits - zeroBits;
                double[][] coefficients = ExtendedMath.logCoefficients;
                long sign = difference >>> 63;
                // Computes the absolute value of difference as (d ^ -sign) + sign. A
                // positive-signed NaN gives a large difference and goes on to the fallback.
                if ((difference ^ ~sign + 1L) + sign > 1) {
                    break withinUlps;
                }
            } else {
                // Different signs: measure the distance of each value from its signed zero
                long negativeZero = NEGATIVE_ZERO_BITS;
                long positiveZero = POSITIVE_ZERO_BITS;
                long positiveDistance;
                long negativeDistance;
                // The sign bit is set, so the long is negative and below zeroBits.
                if (inputBits < zeroBits) {
                    positiveDistance = zeroBits - positiveZero;
                    negativeDistance = inputBits - negativeZero;
                } else {
                    positiveDistance = inputBits - positiveZero;
                    negativeDistance = zeroBits - negativeZero;
                }
                long maxUlps = 1;
                // The distances from the two zeros must add up to at most 1 ulp. For example, -0.0
                // gives 0 + 0, and the smallest negative subnormal gives 0 + 1.
                if (positiveDistance > maxUlps || negativeDistance > maxUlps - positiveDistance) {
                    break withinUlps;
                }
            }
            if (!Double.isNaN(input) && !Double.isNaN(0.0)) {
                return true;
            }
        }
        // A NaN input fails this comparison, so NaN always returns false.
        return ExtendedMath.abs(0.0 - input) <= 1e-50;
    }
}
