package input;

/**
 * The input types of the code fields (android.text.InputType values).
 */
public final class InputTypes {
    public static final InputTypes INSTANCE = new InputTypes();

    private InputTypes() {
    }
}
