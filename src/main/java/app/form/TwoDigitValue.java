/*
 * Wraps an int that prints padded to at least two digits, so 5 prints as 05 and 12 as 12, with
 * equality and hashing by value.
 */
package app.form;

import text.Formats;

public final class TwoDigitValue {
    public final int value;

    public TwoDigitValue(int i) {
        this.value = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoDigitValue)) {
            return false;
        }
        return this.value == ((TwoDigitValue) obj).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        // Wider values keep all their digits, so 123 stays 123.
        Object[] args = {Integer.valueOf(this.value)};
        return Formats.format(args, args.length, "%02d", "format(...)");
    }
}
