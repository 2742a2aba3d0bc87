/*
 * Computes the standard normal cumulative probability as half of a complementary error function
 * value; any |z| above 40 returns exactly 0 or 1.
 */
package app.stats;

import mathutil.ExtendedMath;

import numerics.ErrorFunction;

public final class NormalCdf {
  // Standard normal cumulative distribution, computed from the complementary error function.
  public static double cdf(double z) {
    double mu = 0;
    double sigma = 1;
    double x = z - mu;
    if (ExtendedMath.abs(x) > 40) {
      return x < 0 ? 0.0 : 1.0;
    }

    double arg = -x / (sigma * SQRT2);
    double result;
    if (ExtendedMath.abs(arg) > 40) {
      result = arg > 0 ? 0.0 : 2.0;
    } else {
      result = ErrorFunction.tail(arg * arg);

      // tail receives the squared argument and so cannot see its sign; a negative argument, such
      // as about -0.707 for z = 1, is reflected as 2 minus the result.
      if (arg < 0) result = 2 - result;
    }
    return 0.5 * result;
  }

  public static final double SQRT2 = Math.sqrt(2);
}
