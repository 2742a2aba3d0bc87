package core;

/** The address of a point as the screens show it: its text. */
public final class Address {
    public final String text;

    public Address(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
