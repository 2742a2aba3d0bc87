// Stand-in for the card SDK's card checks (minified into this package): a card number passes the
// Luhn check with 12 to 19 digits, an expiry is a real month not yet past.
package android.support.v4.media.session;

import dates.ExpiryDate;
import java.util.Calendar;

public final class CardChecks {
    private CardChecks() {
    }

    public static boolean isValidNumber(String number) {
        if (number == null) {
            return false;
        }
        String digits = number.replace(" ", "").replace("-", "");
        if (digits.length() < 12 || digits.length() > 19) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            char c = digits.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            int d = c - '0';
            if (doubled) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    public static boolean isValidExpiry(ExpiryDate date) {
        if (date == null || date.month == null || date.year == null || date.month < 1 || date.month > 12) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        return date.year > year || (date.year == year && date.month >= month);
    }
}
