package app.connection;

import java.util.function.Supplier;

/**
 * Builds the description of a text that came over the socket on demand. Kind 0 describes the
 * posted event, every other kind the handling of the text.
 */
public final class TextSupplier implements Supplier {
    public final String text;
    public final int kind;

    public TextSupplier(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return "Text message: " + text;
            default:
                return "Handling text: " + text;
        }
    }
}
