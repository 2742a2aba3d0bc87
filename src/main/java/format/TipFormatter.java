package format;

import formatting.AmountFormatter;

/** Writes a tip as text, as any sum of money is written. */
public class TipFormatter extends AmountFormatter {
    public static final TipFormatter DEFAULT = new TipFormatter();
}
