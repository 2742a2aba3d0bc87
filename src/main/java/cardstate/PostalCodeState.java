package cardstate;

/**
 * The card form's postal-code field: the code entered, the field's hint (the zip or postal-code
 * label for the card's country) and whether the loaded payment options ask for it.
 */
public final class PostalCodeState {
    public final String value;
    public final String hint;
    public final boolean visible;

    public PostalCodeState(String value, String hint, boolean visible) {
        this.value = value;
        this.hint = hint;
        this.visible = visible;
    }
}
