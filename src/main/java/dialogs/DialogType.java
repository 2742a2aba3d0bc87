package dialogs;

/**
 * The dialogs a screen asks for.
 */
public enum DialogType {
    CONFIRM_DELETE
}
