/*
 * Parses dotted version text into an array of int parts and orders versions part by part.
 * compareTo treats a missing part as 0, equals follows compareTo, and hashCode matches equals by
 * ignoring trailing zeros.
 */
package app.versioning;

import java.util.Arrays;

/**
 * A dotted version number ("5.12.1") that the rules compare part by part; a missing part counts as
 * 0, so "5.12" equals "5.12.0".
 */
public final class Version implements Comparable<Version> {
    private final int[] parts;

    private Version(int[] parts) {
        this.parts = parts;
    }

    /** Parses "major.minor.patch..."; text after the numbers ("-beta") is ignored. */
    public static Version parse(String text) {
        // Drops leading non-digits and everything from the first character that is neither a digit
        // nor a dot, then splits on runs of non-digits: " v5.12.1-beta" becomes ["5","12","1"].
        String[] pieces = text.trim().replaceFirst("^[^0-9]*", "").replaceFirst("(?s)[^0-9.].*$", "")
                .split("[^0-9]+", -1);
        int count = 0;
        int[] parts = new int[pieces.length];
        for (String piece : pieces) {
            if (piece.isEmpty()) {
                // An empty piece after a number ends the parse, so "5..3" and "5." both give 5. A
                // digit run too long for an int makes parseInt throw NumberFormatException.
                if (count > 0) {
                    break;
                }
                continue;
            }
            parts[count++] = Integer.parseInt(piece);
        }
        if (count == 0) {
            throw new IllegalArgumentException("Not a version: " + text);
        }
        return new Version(Arrays.copyOf(parts, count));
    }

    @Override
    public int compareTo(Version other) {
        int n = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < n; i++) {
            int a = i < parts.length ? parts[i] : 0;
            int b = i < other.parts.length ? other.parts[i] : 0;
            if (a != b) {
                return Integer.compare(a, b);
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Version && compareTo((Version) o) == 0;
    }

    @Override
    public int hashCode() {
        int n = parts.length;
        // Trailing zeros are dropped so that 5.12 and 5.12.0, which compareTo calls equal, get the
        // same hash.
        while (n > 0 && parts[n - 1] == 0) {
            n--;
        }
        return Arrays.hashCode(Arrays.copyOf(parts, n));
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                b.append('.');
            }
            b.append(parts[i]);
        }
        return b.toString();
    }
}
