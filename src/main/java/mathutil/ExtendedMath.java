/*
 * Computes e to the x and natural logarithms from lookup tables, holding values as high and low
 * double pairs for extra precision. exp splits x into an integer part and a 1/1024 fraction step,
 * multiplies the two table entries and corrects the product with a short polynomial. log splits
 * the bits into an exponent, the top ten mantissa bits that index LogTable, and a small remainder
 * fed to a series. It then sums the parts while collecting each addition's rounding error; hiPrec
 * lets a caller get the result as two doubles. The coefficient arrays are set in the static
 * initializer, before either method can read them.
 */
package mathutil;

public abstract class ExtendedMath {
    // Series coefficients (high and low parts) used by log for arguments close to 1.
    public static final double[][] logCoefficients;
    // Series coefficients (high and low parts) used by log for the remainder of the mantissa.
    public static final double[][] log1pCoefficients;

    static {
        StrictMath.log(Double.MAX_VALUE);
        logCoefficients = new double[][]{{1.0, 5.669184079525e-24}, {-0.25, -0.25}, {0.3333333134651184, 1.986821492305628e-08},
                {-0.25, -6.663542893624021e-14}, {0.19999998807907104, 1.1921056801463227e-08},
                {-0.1666666567325592, -7.800414592973399e-09}, {0.1428571343421936, 5.650007086920087e-09},
                {-0.12502530217170715, -7.44321345601866e-11}, {0.11113807559013367, 9.219544613762692e-09}};
        log1pCoefficients = new double[][]{{1.0, -6.032174644509064e-23}, {-0.25, -0.25}, {0.3333333134651184, 1.9868161777724352e-08},
                {-0.2499999701976776, -2.957007209750105e-08}, {0.19999954104423523, 1.5830993332061267e-10},
                {-0.16624879837036133, -2.6033824355191673e-08}};
    }

    public static double abs(final double d) {
        // Only the sign bit is cleared: -0.0 becomes 0.0, negative infinity becomes positive
        // infinity, and NaN stays NaN.
        return Double.longBitsToDouble(Double.doubleToRawLongBits(d) & ~(1L << 63));
    }

    public static double exp(double x) {
        // The cast truncates toward zero, so -2.5 gives -2; the negative branch below corrects
        // this.
        int intPart = (int) x;
        if (x < 0.0) {
            if (x < -746.0) {
                return 0.0;
            }
            double partial;
            double divisor;
            // Shift very small arguments into range and divide the result back down
            if (intPart < -709) {
                partial = exp(x + 40.19140625);
                divisor = 2.8504009514401178E17;
                return partial / divisor;
            }
            if (intPart == -709) {
                partial = exp(x + 1.494140625);
                divisor = 4.455505956692757;
                return partial / divisor;
            }
            // Lowering the integer part makes the fraction non-negative: x = -2.5 gives intPart -3
            // and fraction 0.5. For an exact negative integer such as -2, the fraction is 1.0 and
            // its index is 1024, the last of the 1025 fraction entries.
            intPart--;
        } else if (intPart > 709) {
            return Double.POSITIVE_INFINITY;
        }
        double[] intHighTable = ExpTable.expHigh;
        // After the early returns, intPart runs from -709 to 709, so the index runs from 41 to
        // 1459, inside the 1500-entry tables.
        int intIndex = intPart + 750;
        double intHigh = intHighTable[intIndex];
        double intLow = ExpTable.expLow[intIndex];
        double intPartDouble = intPart;
        // The fraction is non-negative, so the cast floors it to a step of 1/1024; epsilon keeps
        // the rest below one step. For x = 1.5: index 751, fractionIndex 512, epsilon 0.
        int fractionIndex = (int) ((x - intPartDouble) * 1024.0);
        double fractionHigh = ExpFractionTable.expFractionHigh[fractionIndex];
        double fractionLow = ExpFractionTable.expFractionLow[fractionIndex];
        double epsilon = x - (fractionIndex / 1024.0 + intPartDouble);
        // A polynomial in epsilon with no constant term, whose leading coefficients are 1, 1/2,
        // 1/6 and about 1/24: the series of e^epsilon minus one.
        double series = (((0.04168701738764507 * epsilon + 0.1666666505023083) * epsilon + 0.5000000000042687) * epsilon + 1.0) * epsilon
                + -3.940510424527919e-20;
        double productHigh = intHigh * fractionHigh;
        // Collects the cross terms, so productHigh plus productLow stays close to the full product
        // of the two high and low pairs.
        double productLow = intLow * fractionLow + (fractionHigh * intLow + intHigh * fractionLow);
        double product = productLow + productHigh;
        // At epsilon 0 the series is slightly negative, so an infinite product would give negative
        // infinity plus positive infinity, which is NaN; the guard returns positive infinity
        // instead.
        if (product != Double.POSITIVE_INFINITY) {
            return product * series + productLow + productHigh;
        }
        return Double.POSITIVE_INFINITY;
    }

    public static double log(double x, double[] hiPrec) {
        // Both +0.0 and -0.0 compare equal to 0.0, so each returns negative infinity before the
        // sign test.
        if (x == 0.0) {
            return Double.NEGATIVE_INFINITY;
        }
        long bits = Double.doubleToRawLongBits(x);
        // Only non-negative, non-NaN arguments have a real logarithm
        if ((0x8000000000000000L & bits) == 0L && x == x || x == 0.0) {
            if (x == Double.POSITIVE_INFINITY) {
                if (hiPrec != null) {
                    hiPrec[0] = Double.POSITIVE_INFINITY;
                }
                return Double.POSITIVE_INFINITY;
            }
            // For a non-negative value the shift leaves the biased exponent field; subtracting
            // 1023 unbiases it, so 8.0 gives 3.
            int exponent = (int) (bits >> 52) - 1023;
            if ((0x7ff0000000000000L & bits) == 0L) {
                // Input is either subnormal or zero.
                if (x == 0.0) {
                    if (hiPrec != null) {
                        hiPrec[0] = Double.NEGATIVE_INFINITY;
                    }
                    return Double.NEGATIVE_INFINITY;
                }
                // A subnormal is shifted left until its leading one reaches bit 52, lowering the
                // exponent once per extra shift.
                bits <<= 1;
                for (; (0x10000000000000L & bits) == 0L; bits <<= 1) {
                    exponent--;
                }
            }
            // The near-one shortcut is taken only when hiPrec is null, 0.99 < x < 1.01 and the
            // exponent is -1 or 0; every other input uses the table.
            if (exponent != -1 && exponent != 0 || !(x < 1.01) || !(x > 0.99) || hiPrec != null) {
                double[][] table = LogTable.logTable;
                // The top ten mantissa bits give a row from 0 to 1023, matching LogTable's 1024
                // rows. For 1.5 the row is 512 and the remaining bits are zero, so epsilon is 0.
                long mantissaTop = 0xffc0000000000L & bits;
                double[] tableEntry = table[(int) (mantissaTop >> 42)];
                double numerator = bits & 0x3ffffffffffL;
                // Adding 2^52 restores the implicit leading bit, so epsilon is the lower 42 bits
                // relative to the ten-bit truncated mantissa, always in [0, 1/1024).
                double denominator = mantissaTop + 4.503599627370496E15;
                double epsilon = numerator / denominator;
                double seriesHigh;
                double seriesLow;
                if (hiPrec != null) {
                    // Split epsilon into high and low parts for extra precision
                    double splitter = epsilon * 1.073741824E09;
                    double epsilonHigh = epsilon + splitter - splitter;
                    double epsilonRest = epsilon - epsilonHigh;
                    double epsilonLow = (numerator - epsilonHigh * denominator - epsilonRest * denominator) / denominator + epsilonRest;
                    double[][] coefficients = log1pCoefficients;
                    double[] lastCoefficient = coefficients[coefficients.length - 1];
                    double high = lastCoefficient[0];
                    double low = lastCoefficient[1];
                    // Horner evaluation in high and low pairs, from the last coefficient down to
                    // index 0, re-splitting the high part after each step.
                    for (int i = coefficients.length - 2; i >= 0; i--) {
                        double product = high * epsilonHigh;
                        double productSplitter = product * 1.073741824E09;
                        double productHigh = product + productSplitter - productSplitter;
                        double[] coefficient = coefficients[i];
                        double sumHigh = productHigh + coefficient[0];
                        double sumLow = product - productHigh + (low * epsilonLow + (low * epsilonHigh + high * epsilonLow)) + coefficient[1];
                        double sumSplitter = sumHigh * 1.073741824E09;
                        high = sumHigh + sumSplitter - sumSplitter;
                        low = sumHigh - high + sumLow;
                    }
                    double product = high * epsilonHigh;
                    double productLow = low * epsilonLow + (epsilonHigh * low + high * epsilonLow);
                    seriesHigh = product + productLow;
                    seriesLow = -(seriesHigh - product - productLow);
                } else {
                    // A single-precision-path polynomial with coefficients 1, -1/2, 1/3 and so on,
                    // multiplied once more by epsilon.
                    seriesHigh = (((((-0.16624882440418567 * epsilon + 0.19999954120254515) * epsilon + -0.2499999997677497) * epsilon
                            + 0.3333333333332802) * epsilon + -0.5) * epsilon + 1.0) * epsilon;
                    seriesLow = 0.0;
                }
                // Sum exponent * ln(2), the table value and the series, tracking rounding errors
                double exponentDouble = exponent;
                // The exponent's share is split across a high and a low constant so that each
                // product loses less. For x = 8.0 the row is 0 and epsilon is 0, so the sum
                // reduces to the exponent term.
                double ln2High = 0.6931470632553101 * exponentDouble;
                double tableHigh = tableEntry[0];
                double sum1 = ln2High + tableHigh;
                double sum2 = sum1 + seriesHigh;
                double ln2Low = exponentDouble * 1.1730463525082348e-07;
                double sum3 = sum2 + ln2Low;
                double tableLow = tableEntry[1];
                double sum4 = sum3 + tableLow;
                double result = sum4 + seriesLow;
                // Each -(s - a - b) term recovers the rounding error of one addition; their total
                // is the correction returned with the result.
                double error = -(sum1 - ln2High - tableHigh) + 0.0 + -(sum2 - sum1 - seriesHigh) + -(sum3 - sum2 - ln2Low) + -(sum4 - sum3 - tableLow)
                        + -(result - sum4 - seriesLow);
                if (hiPrec != null) {
                    // A caller passing hiPrec needs at least two elements here; the special-value
                    // returns above write only element 0.
                    hiPrec[0] = result;
                    hiPrec[1] = error;
                }
                return result + error;
            }
            // Close to 1: evaluate the series on x - 1 directly
            double xMinusOne = x - 1.0;
            double splitter = xMinusOne * 1.073741824E09;
            double xHigh = xMinusOne + splitter - splitter;
            double xLow = xMinusOne - xHigh;
            double[][] coefficients = logCoefficients;
            double[] lastCoefficient = coefficients[coefficients.length - 1];
            double high = lastCoefficient[0];
            double low = lastCoefficient[1];
            for (int i = coefficients.length - 2; i >= 0; i--) {
                double product = high * xHigh;
                double productSplitter = product * 1.073741824E09;
                double productHigh = product + productSplitter - productSplitter;
                double[] coefficient = coefficients[i];
                double sumHigh = productHigh + coefficient[0];
                double sumLow = product - productHigh + (low * xLow + (low * xHigh + high * xLow)) + coefficient[1];
                double sumSplitter = sumHigh * 1.073741824E09;
                high = sumHigh + sumSplitter - sumSplitter;
                low = sumHigh - high + sumLow;
            }
            double product = high * xHigh;
            double productSplitter = 1.073741824E09 * product;
            double productHigh = product + productSplitter - productSplitter;
            // The low-order terms are added before the high part, so they are not lost when added
            // to a much larger value.
            return product - productHigh + (low * xLow + (xHigh * low + high * xLow)) + productHigh;
        }
        if (hiPrec != null) {
            // Negative and NaN inputs end here.
            hiPrec[0] = Double.NaN;
        }
        return Double.NaN;
    }
}
