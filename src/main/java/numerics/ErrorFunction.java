package numerics;

/**
 * The complementary error function through the regularized incomplete gamma function of order 1/2.
 */
public final class ErrorFunction {

    private static final double EPSILON = 1e-15;
    private static final int MAX_ITERATIONS = 10000;
    // ln(Gamma(1/2)) = ln(sqrt(pi))
    private static final double LOG_GAMMA_HALF = 0.5 * Math.log(Math.PI);

    private ErrorFunction() {
    }

    /**
     * Q(1/2, t), the upper tail of the regularized gamma function; for t = x * x with x >= 0 it is
     * erfc(x). It is 1 at t = 0 and falls towards 0 as t grows.
     */
    public static double tail(double t) {
        if (Double.isNaN(t) || t < 0.0) {
            return Double.NaN;
        }
        if (t == 0.0) {
            return 1.0;
        }
        if (t < 1.5) {
            return 1.0 - lowerSeries(t);
        }
        return upperFraction(t);
    }

    // P(1/2, t) by its power series.
    private static double lowerSeries(double t) {
        double a = 0.5;
        double term = 1.0 / a;
        double sum = term;
        for (int n = 1; n < MAX_ITERATIONS && Math.abs(term) > EPSILON * Math.abs(sum); n++) {
            term *= t / (a + n);
            sum += term;
        }
        return Math.exp(-t + a * Math.log(t) - LOG_GAMMA_HALF) * sum;
    }

    // Q(1/2, t) by its continued fraction, evaluated with Lentz's method.
    private static double upperFraction(double t) {
        double a = 0.5;
        double tiny = 1e-300;
        double b = t + 1.0 - a;
        double c = 1.0 / tiny;
        double d = 1.0 / b;
        double h = d;
        for (int i = 1; i < MAX_ITERATIONS; i++) {
            double an = -i * (i - a);
            b += 2.0;
            d = an * d + b;
            if (Math.abs(d) < tiny) {
                d = tiny;
            }
            c = b + an / c;
            if (Math.abs(c) < tiny) {
                c = tiny;
            }
            d = 1.0 / d;
            double delta = d * c;
            h *= delta;
            if (Math.abs(delta - 1.0) < EPSILON) {
                break;
            }
        }
        return Math.exp(-t + a * Math.log(t) - LOG_GAMMA_HALF) * h;
    }
}
