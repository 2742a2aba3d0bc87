// Stand-in for a minified hash helper (analytics.a_2) that data classes use to fold one field into a hash.
package analytics;

public final class a_2 {
    private a_2() {
    }

    public static int b(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
