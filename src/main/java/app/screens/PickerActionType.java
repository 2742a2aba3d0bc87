package app.screens;

/**
 * The kinds of PickerActionEvent. No constant is named by the code here yet.
 */
public enum PickerActionType {
}
