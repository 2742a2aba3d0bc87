package mathutil;

/**
 * The lookup tables of ExtendedMath, computed once: each value is split into a high part with
 * the low 27 mantissa bits cleared, so that products of two high parts stay exact, and the rest.
 */
final class RawTables {
    // e^(i - 750), for i from 0 to 1499.
    static final double[] expHigh = new double[1500];
    static final double[] expLow = new double[1500];
    // e^(i / 1024), for i from 0 to 1024.
    static final double[] expFractionHigh = new double[1025];
    static final double[] expFractionLow = new double[1025];
    // ln(1 + i / 1024) as {high, low}, for i from 0 to 1023.
    static final double[][] logTable = new double[1024][];

    static {
        double[] parts = new double[2];
        for (int i = 0; i < 1500; i++) {
            split(StrictMath.exp(i - 750), parts);
            expHigh[i] = parts[0];
            expLow[i] = parts[1];
        }
        for (int i = 0; i <= 1024; i++) {
            split(StrictMath.exp(i / 1024.0), parts);
            expFractionHigh[i] = parts[0];
            expFractionLow[i] = parts[1];
        }
        for (int i = 0; i < 1024; i++) {
            split(StrictMath.log1p(i / 1024.0), parts);
            logTable[i] = new double[]{parts[0], parts[1]};
        }
    }

    private RawTables() {
    }

    private static void split(double value, double[] parts) {
        if (Double.isInfinite(value) || value == 0.0) {
            parts[0] = value;
            parts[1] = 0.0;
            return;
        }
        double high = Double.longBitsToDouble(Double.doubleToRawLongBits(value) & ~((1L << 27) - 1));
        parts[0] = high;
        parts[1] = value - high;
    }
}
