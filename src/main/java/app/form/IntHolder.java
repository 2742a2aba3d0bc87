/*
 * Wraps an int with value equality, so two holders of 7 are equal, both hash to 7 through
 * Integer.hashCode and print as 7.
 */
package app.form;

public final class IntHolder {
    public final int value;

    public IntHolder(int i) {
        this.value = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntHolder)) {
            return false;
        }
        return this.value == ((IntHolder) obj).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return String.valueOf(this.value);
    }
}
