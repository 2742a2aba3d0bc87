package app.format;

import app.model.Amount;

import formatting.AmountFormatter;

import java.text.NumberFormat;

/**
 * A referral reward as the share text names it: the amount with its currency when the reward is
 * an amount, else the percent ("10%"). The vehicle and location of the session pick nothing here:
 * an amount carries its own currency.
 */
public final class RewardFormatter {
    private RewardFormatter() {
    }

    public static String format(Object vehicle, Object location, Amount amount, Double percent) {
        if (amount != null) {
            return AmountFormatter.DEFAULT.format(amount);
        }
        if (percent == null) {
            return null;
        }
        NumberFormat number = NumberFormat.getNumberInstance();
        number.setMaximumFractionDigits(2);
        return number.format(percent) + "%";
    }
}
