package app.serial;

/**
 * An object in its stored form: the text that a preference keeps for it.
 */
public final class SerializedValue {
    public final String text;

    public SerializedValue(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
