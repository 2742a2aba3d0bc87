package app.util4;

/**
 * Tells whether a phone number can be sent: an optional leading '+', then digits, possibly parted
 * by spaces, dashes, dots or brackets, 6 to 15 digits in all.
 */
public final class PhoneValidator {
    private PhoneValidator() {
    }

    public static Boolean isNumberValid(String number) {
        if (number == null) {
            return Boolean.FALSE;
        }
        String trimmed = number.trim();
        if (trimmed.startsWith("+")) {
            trimmed = trimmed.substring(1);
        }
        int digits = 0;
        for (int i = 0; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            if (Character.isDigit(c)) {
                digits++;
            } else if (" -.()".indexOf(c) < 0) {
                return Boolean.FALSE;
            }
        }
        return digits >= 6 && digits <= 15;
    }
}
