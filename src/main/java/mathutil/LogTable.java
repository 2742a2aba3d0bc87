package mathutil;

import java.util.Arrays;

/**
 * Indexed by the top 10 mantissa bits, so it needs exactly 1024 entries.
 */
public abstract class LogTable {
    // High and low parts of the logarithm, indexed by the top bits of the mantissa.
    public static final double[][] logTable = Arrays.copyOf(RawTables.logTable, 1024);
}
